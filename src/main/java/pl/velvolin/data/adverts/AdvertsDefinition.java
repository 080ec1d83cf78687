/*
 * Top-level ad configuration read from JSON: a map from place name to its list of Slot objects,
 * plus an AdvertConfig. hasPlaces tells callers whether any place is defined. In a Parcel the
 * config is written as a Parcelable and the places map as a Serializable, which relies on Slot and
 * Advert being Serializable. The reading constructor must follow the same order.
 */
package pl.velvolin.data.adverts;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"CanBeFinal", "WeakerAccess"})
public class AdvertsDefinition implements Parcelable {

    @JsonProperty("places")
    private HashMap<String, List<Slot>> places;

    @JsonProperty("config")
    private AdvertConfig config;
    public AdvertsDefinition() {
    }


    public AdvertConfig getConfig() {
        return config;
    }

    public HashMap<String, List<Slot>> getPlaces() {
        return places;
    }

    // Returns false both when the map is missing and when it is empty.
    public boolean hasPlaces() {
        return places != null && !places.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.config, flags);
        dest.writeSerializable(this.places);
    }

    protected AdvertsDefinition(Parcel in) {

        // Read before places because writeToParcel writes config first.
        this.config = in.readParcelable(AdvertConfig.class.getClassLoader());
        this.places = (HashMap<String, List<Slot>>) in.readSerializable();
    }

    public static final Parcelable.Creator<AdvertsDefinition> CREATOR = new Parcelable.Creator<AdvertsDefinition>() {
        public AdvertsDefinition createFromParcel(Parcel source) {
            return new AdvertsDefinition(source);
        }

        public AdvertsDefinition[] newArray(int size) {
            return new AdvertsDefinition[size];
        }
    };
}
