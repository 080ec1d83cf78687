/*
 * Wraps the single ad that the JSON API answers with and passes it between screens as a parcel
 * that nests the ad's own parcel.
 */
package pl.velvolin.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The JSON API's answer for one ad.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdItem implements Parcelable {

    @JsonProperty("ad")
    private Ad ad;

    /**
     * Jackson builds the wrapper through this constructor and then fills the ad.
     */
    public AdItem() {
    }

    public Ad getAd() {
        return ad;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ad, flags);
    }

    protected AdItem(Parcel in) {
        // Ad's class loader lets readParcelable find Ad's CREATOR; a null ad written above reads
        // back as null.
        ad = in.readParcelable(Ad.class.getClassLoader());
    }

    public static final Creator<AdItem> CREATOR = new Creator<AdItem>() {
        @Override
        public AdItem createFromParcel(Parcel source) {
            return new AdItem(source);
        }

        @Override
        public AdItem[] newArray(int size) {
            return new AdItem[size];
        }
    };
}
