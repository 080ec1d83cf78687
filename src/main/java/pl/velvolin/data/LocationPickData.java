/*
 * Holds a location chosen by the user as string coordinates, zoom, radius and caption, plus the
 * district, region and city ids from decoding it and a flag for a precise place versus a whole
 * city. It is filled from a LocationResult or a LocationAutocompleteData through setFrom and
 * converted back with convertToLocationAutocompleteData. It also passes through a Parcel, so the
 * Parcel constructor and writeToParcel must handle the fields in the same order. clearDecodedData
 * drops the decoded ids but keeps position, zoom and radius.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;

import com.google.android.gms.maps.model.LatLng;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.velvolin.data.location.LocationResult;

/**
 * Picked location data. It can be converted to LocationAutocompleteData.
 * <p/>
 * There is a field containing option to mark that user pick direct position on a map (usually called POI or precise address).
 */
public class LocationPickData implements Parcelable {

    public static final int MAP_CIRCLE_CITY = 0;
    public static final int MAP_CIRCLE_DIRECT_PLACE = 1;

    /**
     * Source retention means the annotation only lets lint check that callers pass one of the two
     * constants; at run time the value is a plain int.
     */
    @IntDef({
            MAP_CIRCLE_CITY,
            MAP_CIRCLE_DIRECT_PLACE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapPositionCircle {
    }

    protected String mCaption;
    protected String mLongitude;
    protected String mLatitude;
    protected Integer mZoomLevel;
    protected String mDistrictId;
    protected String mRegionId;
    protected String mCityId;
    protected Long mRadius;
    /**
     * Defaults to the city circle, so a new object reports isAccurateSelectedByUser as false until
     * told otherwise.
     */
    protected int positionCircleType = MAP_CIRCLE_CITY;

    public LocationPickData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; zoom and radius use readValue
     * so a null written by writeValue comes back as null rather than 0.
     */
    protected LocationPickData(Parcel in) {
        mCaption = in.readString();
        mLongitude = in.readString();
        mLatitude = in.readString();
        mZoomLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        mDistrictId = in.readString();
        mRegionId = in.readString();
        mCityId = in.readString();
        positionCircleType = in.readInt();
        mRadius = (Long) in.readValue(Long.class.getClassLoader());
    }

    public String getCaption() {
        return mCaption;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public Integer getZoomLevel() {
        return mZoomLevel;
    }

    public Long getRadius() {
        return mRadius;
    }

    public String getDistrictId() {
        return mDistrictId;
    }

    public String getRegionId() {
        return mRegionId;
    }

    public String getCityId() {
        return mCityId;
    }


    public void setPositionCircleType(@MapPositionCircle int positionCircleType) {
        this.positionCircleType = positionCircleType;
    }

    @MapPositionCircle
    public int getPositionCircleType() {
        return positionCircleType;
    }

    /**
     * Coordinates are stored as decimal strings, e.g. latitude 52.0 becomes "52.0"; getPosition
     * parses them back.
     */
    public void setPosition(LatLng latLng) {
        mLatitude = String.valueOf(latLng.latitude);
        mLongitude = String.valueOf(latLng.longitude);
    }


    /**
     * Only region and city ids are required; a missing district id still counts as decoded.
     */
    public boolean isPositionDecoded() {
        return mRegionId != null && mCityId != null;
    }

    /**
     * Force this object to lose information about reversed location.
     * <p/>
     * Simply resets caption and city, region and district ids.
     */
    public void clearDecodedData() {
        // Position, zoom, radius and circle type are left untouched.
        setCaption(null);
        setCityRegionAndDistrictIds(null, null, null);
    }

    public void setRadius(Long radius) {
        this.mRadius = radius;
    }

    public void setFrom(LocationResult locationResult) {
        setCaption(locationResult.getName());
        // Arguments are passed as district, city, region, matching the setter's parameter order.
        setCityRegionAndDistrictIds(locationResult.getDistrictId(), locationResult.getCityId(), locationResult.getRegionId());
        setPosition(locationResult.getLatitude(), locationResult.getLongitude());
        setZoomLevel(locationResult.getZoom());
        setRadius(locationResult.getRadius());
    }

    public void setFrom(LocationAutocompleteData locationData) {
        setCaption(locationData.text);
        // The autocomplete id field carries the city id, the same mapping
        // convertToLocationAutocompleteData uses in reverse.
        setCityRegionAndDistrictIds(locationData.districtId, locationData.id, locationData.regionId);
        setPosition(locationData.latitude, locationData.longitude);
        setZoomLevel(locationData.zoomLevel);
        setRadius(locationData.radius);
    }

    public LocationAutocompleteData convertToLocationAutocompleteData() {
        LocationAutocompleteData locationData = new LocationAutocompleteData();
        locationData.zoomLevel = mZoomLevel;
        locationData.id = mCityId;
        locationData.regionId = mRegionId;
        locationData.districtId = mDistrictId;
        // A null radius is written as 0, so a round trip through setFrom yields 0 rather than
        // null.
        locationData.radius = mRadius != null ? mRadius : 0;
        locationData.text = mCaption;
        locationData.shortText = "";
        locationData.longitude = mLongitude;
        locationData.latitude = mLatitude;
        // Strict location mirrors the circle type: true only for MAP_CIRCLE_DIRECT_PLACE.
        locationData.setIsStrictLocation(isAccurateSelectedByUser());
        return locationData;
    }

    public void setCityRegionAndDistrictIds(String districtId, String cityId, String regionId) {
        mDistrictId = districtId;
        mCityId = cityId;
        mRegionId = regionId;
    }

    public void setPosition(String latitude, String longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }


    public void setCaption(String caption) {
        mCaption = caption;
    }

    public void setZoomLevel(Integer integer) {
        mZoomLevel = integer;
    }

    public LatLng getPosition() {
        // Returns null when either coordinate is missing or unparseable: "52.2" and "21.0" give
        // LatLng(52.2, 21.0), while "abc" in either gives null.
        if (mLatitude != null && mLongitude != null) {
            try {
                double lat = Double.parseDouble(mLatitude);
                double lng = Double.parseDouble(mLongitude);
                return new LatLng(lat, lng);
            } catch (NumberFormatException nfe) {

            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout; any change must be mirrored in the Parcel
        // constructor.
        dest.writeString(mCaption);
        dest.writeString(mLongitude);
        dest.writeString(mLatitude);
        dest.writeValue(mZoomLevel);
        dest.writeString(mDistrictId);
        dest.writeString(mRegionId);
        dest.writeString(mCityId);
        dest.writeInt(positionCircleType);
        dest.writeValue(mRadius);
    }

    public static final Parcelable.Creator<LocationPickData> CREATOR = new Parcelable.Creator<LocationPickData>() {
        @Override
        public LocationPickData createFromParcel(Parcel in) {
            return new LocationPickData(in);
        }

        @Override
        public LocationPickData[] newArray(int size) {
            return new LocationPickData[size];
        }
    };

    /**
     * Turns the boolean into the circle-type constant, so it is parceled with the other fields.
     */
    public void setAccurateSelectedByUser(boolean isAccurate) {
        if (isAccurate) {
            setPositionCircleType(MAP_CIRCLE_DIRECT_PLACE);
        } else {
            setPositionCircleType(MAP_CIRCLE_CITY);
        }
    }

    public boolean isAccurateSelectedByUser() {
        return positionCircleType == MAP_CIRCLE_DIRECT_PLACE;
    }
}
