/*
 * Describes where an ad is at three IdNamePair levels: city, district and region. Jackson reads it
 * from JSON, or it is built from an Ad, and it is carried between Android components as a
 * Parcelable. Each level is written as a nested Parcelable and read back with IdNamePair's class
 * loader, in the same order.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.ad.Ad;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdLocation implements Parcelable {
    @SuppressWarnings("WeakerAccess")
    @JsonProperty("city")
    private IdNamePair city;

    /**
     * Marked nullable, so callers of getDistrict must handle a missing district.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    @JsonProperty("district")
    private IdNamePair district;

    @SuppressWarnings("WeakerAccess")
    @JsonProperty("region")
    private IdNamePair region;

    public IdNamePair getCity() {
        return city;
    }

    public IdNamePair getDistrict() {
        return district;
    }

    public IdNamePair getRegion() {
        return region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.district, flags);
        dest.writeParcelable(this.region, flags);
    }

    public AdLocation() {
    }

    /**
     * Only the city is set, from the ad's city id and name. District and region stay null, and
     * writeParcelable and readParcelable keep them null across a round trip.
     */
    public AdLocation(Ad ad) {
        this.city = new IdNamePair(ad.getCityId(), ad.getCity());
    }

    protected AdLocation(Parcel in) {
        this.city = in.readParcelable(IdNamePair.class.getClassLoader());
        this.district = in.readParcelable(IdNamePair.class.getClassLoader());
        this.region = in.readParcelable(IdNamePair.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdLocation> CREATOR = new Parcelable.Creator<AdLocation>() {
        @Override
        public AdLocation createFromParcel(Parcel source) {
            return new AdLocation(source);
        }

        @Override
        public AdLocation[] newArray(int size) {
            return new AdLocation[size];
        }
    };
}
