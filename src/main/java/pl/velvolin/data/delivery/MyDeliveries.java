/*
 * Holds one page of the user's deliveries as returned by the server, together with the paging
 * counts and the URL of the next page. Jackson fills it from JSON, and it is parcelled field by
 * field in a fixed order. The Delivery objects inside travel as a typed list, so each one goes
 * through Delivery's own parcel code.
 */
package pl.velvolin.data.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyDeliveries implements Parcelable{
    /**
     * Boxed Integer, so a key missing from the JSON stays null instead of becoming 0.
     */
    @JsonProperty("total_delivery")
    private Integer mTotal;
    /**
     * Primitive int, so a missing "page" key leaves it at 0.
     */
    @JsonProperty("page")
    private int mPage;
    @JsonProperty("total_pages")
    private Integer mTotalPages;
    @JsonProperty("delivery_on_page")
    private Integer mDeliveriesOnPage;
    @JsonProperty("delivery")
    private List<Delivery> mDeliveries;
    /**
     * Public, and also exposed through getNextPageUrl.
     */
    @JsonProperty("next_page_url")
    public String mNextPageUrl;

    public Integer getTotal() {
        return mTotal;
    }

    public int getPage() {
        return mPage;
    }

    public Integer getTotalPages() {
        return mTotalPages;
    }

    public Integer getDeliveriesOnPage() {
        return mDeliveriesOnPage;
    }

    public List<Delivery> getDeliveries() {
        return mDeliveries;
    }

    public String getNextPageUrl() {
        return mNextPageUrl;
    }

    public MyDeliveries() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue records a type tag with the value, so a null Integer is written as null and
        // comes back as null from readValue.
        parcel.writeValue(mTotal);
        parcel.writeInt(mPage);
        parcel.writeValue(mTotalPages);
        parcel.writeValue(mDeliveriesOnPage);
        // Each Delivery is written through its own writeToParcel; a null list is read back as
        // null.
        parcel.writeTypedList(mDeliveries);
        parcel.writeString(mNextPageUrl);
    }

    /**
     * Must read in the order writeToParcel writes: total, page, total pages, count on page,
     * deliveries, next URL.
     */
    protected MyDeliveries(Parcel in) {
        mTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        mPage = in.readInt();
        mTotalPages = (Integer) in.readValue(Integer.class.getClassLoader());
        mDeliveriesOnPage = (Integer) in.readValue(Integer.class.getClassLoader());
        mDeliveries = in.createTypedArrayList(Delivery.CREATOR);
        mNextPageUrl = in.readString();
    }

    public static final Creator<MyDeliveries> CREATOR = new Creator<MyDeliveries>() {
        @Override
        public MyDeliveries createFromParcel(Parcel in) {
            return new MyDeliveries(in);
        }

        @Override
        public MyDeliveries[] newArray(int size) {
            return new MyDeliveries[size];
        }
    };
}
