/*
 * A selected place that is built either from an autocomplete item or from any level of the
 * location hierarchy. It adds coordinates, radius, zoom, a URL and a my-location flag on top of
 * the District data. The typed constructors chain through casts, so a District is copied through
 * the City, Region and BaseLocation constructors in turn, and each step adds its own ids.
 * Parcelling appends its own fields after the parent's, and equality looks only at the three ids.
 */
package pl.velvolin.data.location;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.StringUtils;

import pl.velvolin.AppResources;
import pl.velvolin.data.LocationAutocompleteData;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationResult extends District implements Parcelable {

    public LocationResult() {
    }

    /**
     * Copies the item's ids and coordinates. Zoom keeps its default 0 when the item has no
     * zoomLevel, while radius is copied even when it is null.
     */
    public LocationResult(LocationAutocompleteData item) {
        setName(item.text);
        setDetails(item.shortText);
        setRegionId(item.regionId);
        setCityId(item.id);
        setDistrictId(item.districtId);
        setLongitude(item.longitude);
        setLatitude(item.latitude);

        if (item.zoomLevel != null) {
            this.zoom = item.zoomLevel;
        }

        this.radius = item.radius;
    }

    public boolean isMyLocation() {
        return isMyLocation;
    }

    public void setMyLocation(boolean myLocation) {
        isMyLocation = myLocation;
    }

    /**
     * The cast selects the BaseLocation constructor, which already copies the region id; the id is
     * then set again here from the Region.
     */
    public LocationResult(Region region) {
        this((BaseLocation) region);
        this.regionId = region.getRegionId();
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public LocationResult(BaseLocation region) {
        this.regionId = region.getRegionId();
        this.name = region.getName();
        this.details = region.getDetails();
    }

    /**
     * The cast routes through the Region constructor first. The district id is copied only when it
     * is non-blank, so a blank one leaves the field unset.
     */
    public LocationResult(City city) {
        this((Region) city);
        this.setCityId(city.getCityId());
        if (StringUtils.isNotBlank(city.getDistrictId()))
            this.setDistrictId(city.getDistrictId());
        this.setHasDistrict(city.getHasDistrict());
    }

    /**
     * Runs the City path, then overwrites the district id unconditionally, so a blank district id
     * is kept here even though the City path would skip it.
     */
    public LocationResult(District city) {
        this((City) city);
        this.setDistrictId(city.getDistrictId());
    }

    protected boolean isMyLocation;

    protected Long radius;
    @JsonProperty("lat")
    protected String latitude;
    @JsonProperty("lon")
    protected String longitude;
    @JsonProperty("url")
    protected String url;
    @JsonProperty("zoom")
    protected int zoom;

    /**
     * Placeholder for the my-location row. It carries no ids, so it equals the result of
     * getLocationNotFound and any other id-less result.
     */
    public static LocationResult getLocationDisabled(Context context) {
        LocationResult result = new LocationResult();
        result.setMyLocation(true);
        result.setName(context.getString(AppResources.string.my_location));
        result.setDetails(context.getString(AppResources.string.my_location_enable));
        return result;
    }

    public static LocationResult getLocationNotFound(Context context) {
        LocationResult result = new LocationResult();
        result.setMyLocation(true);
        result.setName(context.getString(AppResources.string.my_location));
        result.setDetails(context.getString(AppResources.string.nothing_found));
        return result;
    }

    /**
     * Must read the same fields in the same order as writeToParcel. Radius goes through readValue,
     * so a null radius survives the round trip.
     */
    public LocationResult(Parcel in) {
        super(in);
        isMyLocation = in.readInt() == 1;
        radius = (Long) in.readValue(Long.class.getClassLoader());
        latitude = in.readString();
        longitude = in.readString();
        url = in.readString();
        zoom = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isMyLocation ? 1 : 0);
        dest.writeValue(radius);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(url);
        dest.writeInt(zoom);
    }

    /**
     * Two results are equal when the city, region and district ids all match, with two nulls
     * counting as equal. Name, coordinates and the my-location flag are ignored. Example: two
     * entries with city id 5, region 2 and no district are equal even when their names differ.
     */
    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof LocationResult)) {
            LocationResult that = (LocationResult) obj;
            boolean equalsCity = compare(this.getCityId(), that.getCityId());
            boolean equalsRegion = compare(this.getRegionId(), that.getRegionId());
            boolean equalsDistrict = compare(this.getDistrictId(), that.getDistrictId());
            return equalsCity && equalsRegion && equalsDistrict;
        } else {
            return false;
        }
    }

    public Long getRadius() {
        return radius;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getZoom() {
        return zoom;
    }

    private static boolean compare(String s1, String s2) {
        return s1 == null ? (s2 == null) : s1.equals(s2);
    }

    /**
     * Mixes the same three ids as equals, with 31 as the multiplier and 0 for null, so objects
     * that are equal also hash alike.
     */
    @Override
    public int hashCode() {
        int result = getCityId() != null ? getCityId().hashCode() : 0;
        result = 31 * result + (getRegionId() != null ? getRegionId().hashCode() : 0);
        result = 31 * result + (getDistrictId() != null ? getDistrictId().hashCode() : 0);
        return result;
    }


    public static Parcelable.Creator<LocationResult> CREATOR = new Parcelable.Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel source) {
            return new LocationResult(source);
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };
}
