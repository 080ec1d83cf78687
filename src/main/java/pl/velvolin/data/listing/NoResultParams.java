/*
 * The search parameters sent back with an empty listing: query, category, city and general, all
 * strings read from JSON. The class is also Parcelable, and writeToParcel and the Parcel
 * constructor share one fixed field order.
 */
package pl.velvolin.data.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoResultParams implements Parcelable {

    /**
     * Parcel calls this to rebuild single instances or to allocate arrays of them.
     */
    public static final Creator<NoResultParams> CREATOR = new Creator<NoResultParams>() {
        @Override
        public NoResultParams createFromParcel(Parcel source) {
            return new NoResultParams(source);
        }

        @Override
        public NoResultParams[] newArray(int size) {
            return new NoResultParams[size];
        }
    };

    @JsonProperty("query")
    private String query;

    @JsonProperty("category")
    private String category;

    @JsonProperty("city")
    private String city;

    @JsonProperty("general")
    private String general;

    public String getQuery() {
        return query;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getGeneral() {
        return general;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All four values are strings, so writing them in a different order would raise no error. Each
     * value would simply land in the wrong field on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.query);
        dest.writeString(this.category);
        dest.writeString(this.city);
        dest.writeString(this.general);
    }

    /**
     * Jackson needs this no-argument constructor to create the object before setting the fields.
     */
    public NoResultParams() {
    }

    /**
     * Reads query, category, city and general in the order written. A null string is restored as
     * null.
     */
    private NoResultParams(Parcel in) {
        this.query = in.readString();
        this.category = in.readString();
        this.city = in.readString();
        this.general = in.readString();
    }
}
