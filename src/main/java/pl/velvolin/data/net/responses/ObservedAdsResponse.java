/*
 * Holds the list of observed ad ids, their counts and the login flag parsed from JSON, and carries
 * them across a Parcel; unknown JSON keys are skipped. writeToParcel emits the superclass fields
 * first, then the id list, the counts object and the flag, and the Parcel constructor reads the
 * list, counts and flag in that same relative order.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObservedAdsResponse extends BaseResponse {
    @JsonProperty("ads") public List<String> observedAdsIds;
    @JsonProperty("counts") public ObservedAdsCounts countsData;
    @JsonProperty("is_logged") public boolean isLogged;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.observedAdsIds);
        dest.writeParcelable(this.countsData, flags);
        // Stored as one byte, 1 for true and 0 for false; the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isLogged ? (byte) 1 : (byte) 0);
    }

    public ObservedAdsResponse() {
    }

    protected ObservedAdsResponse(Parcel in) {
        this.observedAdsIds = in.createStringArrayList();
        this.countsData = in.readParcelable(ObservedAdsCounts.class.getClassLoader());
        this.isLogged = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ObservedAdsResponse> CREATOR = new Parcelable.Creator<ObservedAdsResponse>() {
        @Override
        public ObservedAdsResponse createFromParcel(Parcel source) {
            return new ObservedAdsResponse(source);
        }

        @Override
        public ObservedAdsResponse[] newArray(int size) {
            return new ObservedAdsResponse[size];
        }
    };
}
