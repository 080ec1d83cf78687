/*
 * Wraps the single ad object found under the JSON "ad" key and lets it travel through a Parcel,
 * ignoring unknown keys.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.openapi.Ad;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleAdResponse implements Parcelable {
    @JsonProperty("ad")
    public Ad ad;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes 0 instead of the caller's flags, so the nested ad is written with no write flags
        // set.
        dest.writeParcelable(this.ad, 0);
    }

    public SingleAdResponse() {
    }

    private SingleAdResponse(Parcel in) {
        // Ad's class loader lets the Parcel locate the Ad creator when it rebuilds the nested
        // object.
        this.ad = in.readParcelable(Ad.class.getClassLoader());
    }

    public static final Parcelable.Creator<SingleAdResponse> CREATOR = new Parcelable.Creator<SingleAdResponse>() {
        @Override
        public SingleAdResponse createFromParcel(Parcel source) {
            return new SingleAdResponse(source);
        }

        @Override
        public SingleAdResponse[] newArray(int size) {
            return new SingleAdResponse[size];
        }
    };
}
