/*
 * Counts of observed ads and observed searches, mapped from the ads and searches JSON keys and
 * passed between Android components as a Parcelable.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObservedAdsCounts implements Parcelable {

    public ObservedAdsCounts() {
    }

    @JsonProperty(value = "ads")
    public Integer adsCount;

    @JsonProperty(value = "searches")
    public Integer searchesCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, so a missing Integer count
        // survives the Parcel as null rather than 0.
        dest.writeValue(this.adsCount);
        dest.writeValue(this.searchesCount);
    }

    protected ObservedAdsCounts(Parcel in) {
        // Values are read in the order they were written, adsCount then searchesCount; readValue
        // needs the class loader argument.
        this.adsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.searchesCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ObservedAdsCounts> CREATOR = new Parcelable.Creator<ObservedAdsCounts>() {
        @Override
        public ObservedAdsCounts createFromParcel(Parcel source) {
            return new ObservedAdsCounts(source);
        }

        @Override
        public ObservedAdsCounts[] newArray(int size) {
            return new ObservedAdsCounts[size];
        }
    };
}
