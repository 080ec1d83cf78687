/*
 * Holds one list tile's id, read from JSON by Jackson and passed between Android components as a
 * Parcelable.
 */
package pl.velvolin.app.adslist.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A tile that a list shows among its ads, named by its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tile implements Parcelable {

    @JsonProperty("id")
    private String id;

    /**
     * Jackson builds tiles through this empty constructor and then sets id on the annotated field.
     */
    public Tile() {
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries only the id, so the parcel constructor must read exactly one string;
        // a null id survives the round trip.
        dest.writeString(this.id);
    }

    protected Tile(Parcel in) {
        this.id = in.readString();
    }

    public static final Creator<Tile> CREATOR = new Creator<Tile>() {
        @Override
        public Tile createFromParcel(Parcel source) {
            return new Tile(source);
        }

        @Override
        public Tile[] newArray(int size) {
            return new Tile[size];
        }
    };
}
