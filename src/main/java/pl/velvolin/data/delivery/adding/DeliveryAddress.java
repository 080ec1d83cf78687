/*
 * Holds an address choice as an id with a display label. It comes either from JSON through Jackson
 * or from the two-argument constructor, and it round-trips through a Parcel as two strings in a
 * fixed order.
 */
package pl.velvolin.data.delivery.adding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryAddress implements Parcelable{

    @JsonProperty("id")
    private String mId;
    @JsonProperty("label")
    private String mLabel;


    public String getId() {
        return mId;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the id first, then the label; the Parcel constructor reads them in that order.
        parcel.writeString(mId);
        parcel.writeString(mLabel);
    }

    public DeliveryAddress() {
    }
    /**
     * Lets callers build an entry directly in code, without JSON.
     */
    public DeliveryAddress(String id, String label) {
        mId = id;
        mLabel = label;
    }
    protected DeliveryAddress(Parcel in) {
        mId = in.readString();
        mLabel = in.readString();
    }

    public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel in) {
            return new DeliveryAddress(in);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };
}
