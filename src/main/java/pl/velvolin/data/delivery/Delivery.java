/*
 * Holds one delivery as the server's JSON describes it and moves it between Android components as
 * a Parcel. Jackson fills the annotated fields from JSON. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order, so any field added to one has to be added at the
 * same position in the other. mExpanded is the one field with no JSON key: it starts false,
 * changes only through setExpanded, and still survives a parcel round trip. isFinishedSuccessfully
 * is the only method here that interprets data; it reads mStatus.
 */
package pl.velvolin.data.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Keys in the JSON that match no field are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Delivery implements Parcelable{

    @JsonProperty("id")
    private String mId;
    @JsonProperty("parcel_number")
    private String mParcelNumber;
    @JsonProperty("date_of_dispatch")
    private String mDateOfDispatch;
    @JsonProperty("receiver_address")
    private Address mReceiverAddress;
    @JsonProperty("sender_address")
    private Address mSenderAddress;
    @JsonProperty("receiver_phone_number")
    private String mReceiverPhoneNumber;
    @JsonProperty("description")
    private String mDescription;
    /**
     * The cash-on-delivery date and amount are kept as raw strings; nothing in this class parses
     * them.
     */
    @JsonProperty("COD_date")
    private String mCODDate;
    @JsonProperty("COD_amount")
    private String mCODAmount;
    @JsonProperty("receiver_name")
    private String mReceiverName;
    @JsonProperty("sender_name")
    private String mSenderName;
    @JsonProperty("disposition_num")
    private String mDispositionNum;
    @JsonProperty("disposition_text")
    private String mDispositionText;

    @JsonProperty("disposition_phone")
    private String mDispositionPhone;
    @JsonProperty("disposition_skype")
    private String mDispositionSkype;


    /**
     * Price, count, weight, dimensions and amount are all kept as strings exactly as received. Any
     * numeric parsing is left to callers.
     */
    @JsonProperty("price")
    private String mPrice;
    @JsonProperty("pack_count")
    private String mPackCount;
    @JsonProperty("weight")
    private String mWeight;
    @JsonProperty("width")
    private String mWidth;
    @JsonProperty("height")
    private String mHeight;
    @JsonProperty("length")
    private String mLength;
    @JsonProperty("amount")
    private String mAmount;
    @JsonProperty("package_type")
    private String mPackageType;
    @JsonProperty("events")
    private List<Event> mEvents;
    private boolean mExpanded = false;
    /**
     * The only value this class interprets is "delivered", in isFinishedSuccessfully.
     */
    @JsonProperty("status")
    private String mStatus;




    public String getId() {
        return mId;
    }

    public String getParcelNumber() {
        return mParcelNumber;
    }

    public String getDateOfDispatch() {
        return mDateOfDispatch;
    }

    public Address getReceiverAddress() {
        return mReceiverAddress;
    }

    public Address getSenderAddress() {
        return mSenderAddress;
    }

    public String getReceiverPhoneNumber() {
        return mReceiverPhoneNumber;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getCODDate() {
        return mCODDate;
    }

    public String getCODAmount() {
        return mCODAmount;
    }

    public String getReceiverName() {
        return mReceiverName;
    }

    public String getSenderName() {
        return mSenderName;
    }

    public String getDispositionNum() {
        return mDispositionNum;
    }

    public String getDispositionText() {
        return mDispositionText;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getPackCount() {
        return mPackCount;
    }

    public String getWeight() {
        return mWeight;
    }

    public String getWidth() {
        return mWidth;
    }

    public String getHeight() {
        return mHeight;
    }

    public String getLength() {
        return mLength;
    }

    public String getAmount() {
        return mAmount;
    }

    public String getPackageType() {
        return mPackageType;
    }

    public List<Event> getEvents() {
        return mEvents;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * The match is exact and case-sensitive, so "Delivered" returns false. equals is called on the
     * literal, so a null status returns false instead of throwing.
     */
    public boolean isFinishedSuccessfully(){
        return "delivered".equals(mStatus);
    }

    public Delivery() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. If one read is out of
     * place, every later field gets the wrong bytes.
     */
    protected Delivery(Parcel in) {
        mId = in.readString();
        mParcelNumber = in.readString();
        mDateOfDispatch = in.readString();
        // Address's class loader is passed so the Parcel can find the Address creator when
        // rebuilding the nested object.
        mReceiverAddress = in.readParcelable(Address.class.getClassLoader());
        mSenderAddress = in.readParcelable(Address.class.getClassLoader());
        mReceiverPhoneNumber = in.readString();
        mDescription = in.readString();
        mCODDate = in.readString();
        mCODAmount = in.readString();
        mReceiverName = in.readString();
        mSenderName = in.readString();
        mDispositionNum = in.readString();
        mDispositionText = in.readString();
        mDispositionPhone = in.readString();
        mDispositionSkype = in.readString();
        mPrice = in.readString();
        mPackCount = in.readString();
        mWeight = in.readString();
        mWidth = in.readString();
        mHeight = in.readString();
        mLength = in.readString();
        mAmount = in.readString();
        mPackageType = in.readString();
        // The boolean was written as a single byte, 1 or 0; any nonzero byte reads back as true.
        mExpanded = in.readByte() != 0;
        // Rebuilds the event list using Event's CREATOR. A null list written by writeTypedList
        // comes back as null, not as an empty list.
        mEvents = in.createTypedArrayList(Event.CREATOR);
        mStatus = in.readString();
    }

    public String getDispositionPhone() {
        return mDispositionPhone;
    }

    public String getDispositionSkype() {
        return mDispositionSkype;
    }

    /**
     * Android calls this factory to rebuild a Delivery from a Parcel, or to allocate arrays of
     * them.
     */
    public static final Creator<Delivery> CREATOR = new Creator<Delivery>() {
        @Override
        public Delivery createFromParcel(Parcel in) {
            return new Delivery(in);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mId);
        parcel.writeString(mParcelNumber);
        parcel.writeString(mDateOfDispatch);
        // Flags of 0 are passed to the nested address writes instead of forwarding the caller's
        // flags.
        parcel.writeParcelable(mReceiverAddress,0);
        parcel.writeParcelable(mSenderAddress,0);
        parcel.writeString(mReceiverPhoneNumber);
        parcel.writeString(mDescription);
        parcel.writeString(mCODDate);
        parcel.writeString(mCODAmount);
        parcel.writeString(mReceiverName);
        parcel.writeString(mSenderName);
        parcel.writeString(mDispositionNum);
        parcel.writeString(mDispositionText);
        parcel.writeString(mDispositionPhone);
        parcel.writeString(mDispositionSkype);
        parcel.writeString(mPrice);
        parcel.writeString(mPackCount);
        parcel.writeString(mWeight);
        parcel.writeString(mWidth);
        parcel.writeString(mHeight);
        parcel.writeString(mLength);
        parcel.writeString(mAmount);
        parcel.writeString(mPackageType);
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0.
        parcel.writeByte((byte) (mExpanded ? 1 : 0));
        // Written after the expanded byte and before the status, matching the read order in the
        // Parcel constructor.
        parcel.writeTypedList(mEvents);
        parcel.writeString(mStatus);
    }
}
