/*
 * Holds one ad that a new delivery can be tied to: an id, a title and a price, all kept as
 * strings. Jackson fills it from JSON, and the parcel code writes and reads the three fields in
 * the same order.
 */
package pl.velvolin.data.delivery.adding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdDelivery implements Parcelable {
    @JsonProperty("id")
    String mId;
    @JsonProperty("title")
    String mTitle;
    @JsonProperty("price")
    String mPrice;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as id, title, price; the Parcel constructor reads them back in that same order.
        dest.writeString(this.mId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mPrice);
    }

    public AdDelivery() {
    }

    protected AdDelivery(Parcel in) {
        this.mId = in.readString();
        this.mTitle = in.readString();
        this.mPrice = in.readString();
    }

    public static final Parcelable.Creator<AdDelivery> CREATOR = new Parcelable.Creator<AdDelivery>() {
        @Override
        public AdDelivery createFromParcel(Parcel source) {
            return new AdDelivery(source);
        }

        @Override
        public AdDelivery[] newArray(int size) {
            return new AdDelivery[size];
        }
    };

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getPrice() {
        return mPrice;
    }
}
