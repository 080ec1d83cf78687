package pl.velvolin.data.delivery.adding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryCity implements Parcelable{

    /**
     * Side values are exposed as plain strings; nothing in this class reads them.
     */
    public static final String SIDE_SENDER = "sender";
    public static final String SIDE_RECEIVER = "receiver";

    /**
     * An empty marker annotation kept only in source; it declares no values, so nothing checks
     * what it is applied to.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Side {
    }

    @JsonProperty("id")
    private String mId;
    @JsonProperty("value")
    private String mValue;
    @JsonProperty("label")
    private String mLabel;



    /**
     * Sets only the three strings. The point list stays null and both flags stay false until their
     * setters are called.
     */
    public DeliveryCity (String id, String value, String label){
        mId = id;
        mValue = value;
        mLabel = label;
    }

    /**
     * The JSON key for this list is "post", not a name matching the field.
     */
    @JsonProperty("post")
    private List<DeliveryPoint> mDeliveryPoints;

    @JsonProperty("courier")
    private boolean mCourier;
    @JsonProperty("door_to_door")
    private boolean mDoorToDoor;

    public String getId() {
        return mId;
    }

    public String getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }

    public List<DeliveryPoint> getDeliveryPoints() {
        return mDeliveryPoints;
    }
    public boolean isCourier() {
        return mCourier;
    }

    public boolean isDoorToDoor() {
        return mDoorToDoor;
    }
    public void setDeliveryPoints(List<DeliveryPoint> mDeliveryPoints) {
        this.mDeliveryPoints = mDeliveryPoints;
    }

    public void setCourier(boolean courier) {
        mCourier = courier;
    }

    public void setDoorToDoor(boolean doorToDoor) {
        mDoorToDoor = doorToDoor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mId);
        parcel.writeString(mValue);
        parcel.writeString(mLabel);
        // Each point is written through DeliveryPoint's writeToParcel; a null list is read back as
        // null.
        parcel.writeTypedList(mDeliveryPoints);
        // The booleans are written as bytes, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte((byte)(mCourier?1:0));
        parcel.writeByte((byte)(mDoorToDoor?1:0));
    }

    public DeliveryCity() {
    }

    protected DeliveryCity(Parcel in) {
        mId = in.readString();
        mValue = in.readString();
        mLabel = in.readString();
        mDeliveryPoints = in.createTypedArrayList(DeliveryPoint.CREATOR);
        mCourier = in.readByte()!=0;
        mDoorToDoor = in.readByte()!=0;
    }

    public static final Creator<DeliveryCity> CREATOR = new Creator<DeliveryCity>() {
        @Override
        public DeliveryCity createFromParcel(Parcel in) {
            return new DeliveryCity(in);
        }

        @Override
        public DeliveryCity[] newArray(int size) {
            return new DeliveryCity[size];
        }
    };
}
