/*
 * Pairs a place's id with its name. Jackson reads it from the "id" and "name" keys, and the
 * screens can also build it directly with both values. It is passed between Android components as
 * a Parcelable.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place (city, district or region) by its id and name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdNamePair implements Parcelable {

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    public IdNamePair() {
    }

    public IdNamePair(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The id goes first and the name second. The parcel constructor reads them back in that order,
     * so both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected IdNamePair(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<IdNamePair> CREATOR = new Creator<IdNamePair>() {
        @Override
        public IdNamePair createFromParcel(Parcel source) {
            return new IdNamePair(source);
        }

        @Override
        public IdNamePair[] newArray(int size) {
            return new IdNamePair[size];
        }
    };
}
