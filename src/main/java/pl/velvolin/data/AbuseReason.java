/*
 * Carries an abuse reason from the JSON API into the app and between screens. Jackson fills its
 * fields and ignores unknown keys, and the parcel keeps the fields in a fixed order.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One reason that an ad can be reported for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AbuseReason implements Parcelable {

    @JsonProperty("id")
    private String id;

    @JsonProperty("label")
    private String label;

    /**
     * Jackson needs this no-argument constructor to build the object before it sets the fields.
     */
    public AbuseReason() {
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.label);
    }

    /**
     * Reads the strings in the order writeToParcel writes them, id then label; changing one order
     * without the other swaps the two values.
     */
    protected AbuseReason(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
    }

    public static final Creator<AbuseReason> CREATOR = new Creator<AbuseReason>() {
        @Override
        public AbuseReason createFromParcel(Parcel source) {
            return new AbuseReason(source);
        }

        @Override
        public AbuseReason[] newArray(int size) {
            return new AbuseReason[size];
        }
    };
}
