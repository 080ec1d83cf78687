/*
 * A location suggestion that adds coordinates, zoom, district and region ids, a URL, a radius and
 * a strict-location flag to the base id and text. Its parcel layout is the base layout followed by
 * these fields, and the constructor calls super(in) first so that id and text are consumed before
 * the location fields are read.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationAutocompleteData extends AutocompleteData {
    @JsonProperty("text_small")
    public String shortText;
    @JsonProperty("lon")
    public String longitude;
    @JsonProperty("lat")
    public String latitude;
    /**
     * Boxed so that a missing zoom stays null. That is why it is parcelled with writeValue, which
     * records the type and allows null, unlike writeInt.
     */
    @JsonProperty("zoom")
    public Integer zoomLevel;
    @JsonProperty("district_id")
    public String districtId;
    @JsonProperty("region_id")
    public String regionId;
    @JsonProperty("name_pl")
    public String plName;
    @JsonProperty("url")
    public String url;
    @JsonProperty("radius")
    public long radius;

    /**
     * Has no JsonProperty key. It defaults to false, changes only through setIsStrictLocation, and
     * still travels in the parcel.
     */
    private boolean isStrictLocation = false;

    public LocationAutocompleteData() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(shortText);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeValue(zoomLevel);
        dest.writeString(districtId);
        dest.writeString(regionId);
        dest.writeString(plName);
        dest.writeString(url);
        dest.writeLong(radius);
        // Stored as one byte, with 1 for true. The reader compares against 1, so any other byte
        // restores as false.
        dest.writeByte(isStrictLocation ? (byte)1 : 0);
    }

    protected LocationAutocompleteData(Parcel in) {
        super(in);
        shortText = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        zoomLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        districtId = in.readString();
        regionId = in.readString();
        plName = in.readString();
        url = in.readString();
        radius = in.readLong();
        isStrictLocation = in.readByte() == 1;
    }

    public static final Creator<LocationAutocompleteData> CREATOR = new Creator<LocationAutocompleteData>() {
        public LocationAutocompleteData createFromParcel(Parcel in) {
            return new LocationAutocompleteData(in);
        }

        public LocationAutocompleteData[] newArray(int size) {
            return new LocationAutocompleteData[size];
        }
    };

    public boolean isStrictLocation() {
        return isStrictLocation;
    }

    public void setIsStrictLocation(boolean isStrictLocation) {
        this.isStrictLocation = isStrictLocation;
    }
}
