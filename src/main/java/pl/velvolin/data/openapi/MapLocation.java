/*
 * Holds the map view for an ad: latitude, longitude, radius, zoom and a show_detailed flag.
 * Jackson fills it from JSON, or it is copied from an Ad, and it is carried between Android
 * components as a Parcelable.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.ad.Ad;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MapLocation implements Parcelable {
    @JsonProperty("zoom")
    private int zoom = 13;

    @JsonProperty("lat")
    private float lat;

    @JsonProperty("lon")
    private float lon;

    @JsonProperty("radius")
    private float radius;

    @JsonProperty("show_detailed")
    private boolean showDetailed;


    public MapLocation() {
    }

    protected MapLocation(Parcel in) {
        this.zoom = in.readInt();
        this.lat = in.readFloat();
        this.lon = in.readFloat();
        this.radius = in.readFloat();
        this.showDetailed = in.readByte() != 0;
    }

    /**
     * Copies all five values from the Ad, so the ad's own zoom replaces the default.
     */
    public MapLocation(Ad ad) {
        this.radius = ad.getMapRadius();
        this.lat = ad.getMapLat();
        this.lon = ad.getMapLon();
        this.zoom = ad.getMapZoom();
        this.showDetailed = ad.isMapShowDetailed();
    }

    public int getZoom() {
        return zoom;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }

    public float getRadius() {
        return radius;
    }

    public boolean isShowDetailed() {
        return showDetailed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads zoom, lat, lon, radius and then the flag byte in this same
        // order; changing one side alone shifts every later value.
        dest.writeInt(this.zoom);
        dest.writeFloat(this.lat);
        dest.writeFloat(this.lon);
        dest.writeFloat(this.radius);
        dest.writeByte(this.showDetailed ? (byte) 1 : (byte) 0);
    }

    public static final Creator<MapLocation> CREATOR = new Creator<MapLocation>() {
        @Override
        public MapLocation createFromParcel(Parcel source) {
            return new MapLocation(source);
        }

        @Override
        public MapLocation[] newArray(int size) {
            return new MapLocation[size];
        }
    };
}
