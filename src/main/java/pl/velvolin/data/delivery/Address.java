/*
 * Holds a delivery address read from JSON (name, street, post_code, city, unknown keys ignored)
 * and passes it between Android components as a Parcelable. There are no setters, so the fields
 * come only from Jackson or a parcel. writeToParcel and the Parcel constructor handle the four
 * strings in the same order, because a parcel is read back by position.
 */
package pl.velvolin.data.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An address that a delivery goes from or to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address implements Parcelable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("street")
    private String street;

    @JsonProperty("post_code")
    private String postCode;

    @JsonProperty("city")
    private String city;

    public Address() {
    }

    public String getName() {
        return name;
    }

    public String getStreet() {
        return street;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getCity() {
        return city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.street);
        dest.writeString(this.postCode);
        dest.writeString(this.city);
    }

    /**
     * Reads in the order written; a new field must go in the same place in both methods, or later
     * values land in the wrong fields.
     */
    protected Address(Parcel in) {
        this.name = in.readString();
        this.street = in.readString();
        this.postCode = in.readString();
        this.city = in.readString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
