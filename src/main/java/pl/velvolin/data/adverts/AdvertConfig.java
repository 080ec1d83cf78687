/*
 * Wraps a string-to-string tracking map read from the "tracking" JSON key, ignoring unknown keys.
 * It passes the map through a Parcel as a serialized HashMap.
 */
package pl.velvolin.data.adverts;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"CanBeFinal"})
public class AdvertConfig implements Parcelable {
    @JsonProperty("tracking")
    private HashMap<String, String> tracking;

    public HashMap<String, String> getTracking() {
        return tracking;
    }

    public AdvertConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.tracking);
    }

    protected AdvertConfig(Parcel in) {
        // Unchecked cast: the parcel holds whatever writeSerializable stored above, which is the
        // HashMap, or null if tracking was null.
        this.tracking = (HashMap<String, String>) in.readSerializable();
    }

    public static final Parcelable.Creator<AdvertConfig> CREATOR = new Parcelable.Creator<AdvertConfig>() {
        public AdvertConfig createFromParcel(Parcel source) {
            return new AdvertConfig(source);
        }

        public AdvertConfig[] newArray(int size) {
            return new AdvertConfig[size];
        }
    };
}
