/*
 * Holds a map position whose latitude and longitude arrive as JSON strings under map_lat and
 * map_lon. The raw strings are kept, and getLatitude, getLongitude and getPosition parse them on
 * each call through parseDoubleStrOrReturnZero, so a missing or malformed value reads as 0.0. Only
 * the two strings go to and from a Parcel, latitude first.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.maps.model.LatLng;

import org.apache.commons.lang3.StringUtils;

/**
 * Unknown JSON properties are ignored, so extra fields in the input do not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapPosition implements Parcelable {


    @JsonProperty("map_lat")
    protected String latitude;

    @JsonProperty("map_lon")
    protected String longitude;

    public String getLatitudeStr() {
        return latitude;
    }

    public String getLongitudeStr() {
        return longitude;
    }

    public double getLatitude() {
        double retVal = parseDoubleStrOrReturnZero(latitude);
        return retVal;
    }

    public double getLongitude() {
        double retVal = parseDoubleStrOrReturnZero(longitude);
        return retVal;
    }

    /**
     * A missing coordinate yields 0.0, so the result can be LatLng(0, 0) rather than null.
     */
    public LatLng getPosition() {
        return new LatLng(getLatitude(), getLongitude());
    }

    public static double parseDoubleStrOrReturnZero(String double_value) {
        try {
            // trimToEmpty turns null into an empty string, which parseDouble rejects, so null and
            // blank both end up as 0.0; " 52.1 " parses to 52.1.
            double_value = StringUtils.trimToEmpty(double_value);
            double retval = Double.parseDouble(double_value);
            return retval;
        } catch (NumberFormatException ignoredNfe) {
        }
        return 0.0d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    public MapPosition() {
    }

    protected MapPosition(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
    }

    public static final Parcelable.Creator<MapPosition> CREATOR = new Parcelable.Creator<MapPosition>() {
        @Override
        public MapPosition createFromParcel(Parcel source) {
            return new MapPosition(source);
        }

        @Override
        public MapPosition[] newArray(int size) {
            return new MapPosition[size];
        }
    };
}
