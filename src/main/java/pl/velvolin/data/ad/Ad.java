/*
 * Holds one ad as Jackson reads it from the JSON API and lets it travel between screens as a
 * parcel. Jackson fills the private fields through their JSON names and ignores unknown ones.
 * writeToParcel and the parcel constructor then copy every field in one matching order, with the
 * eight flags packed into one boolean array.
 */
package pl.velvolin.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An ad as the JSON API gives it, flat: its seller's contact options, its city, its map position
 * and its promotions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ad implements Parcelable {

    @JsonProperty("id")
    private String id;

    @JsonProperty("title")
    private String title;

    @JsonProperty("url")
    private String url;

    @JsonProperty("description")
    private String description;

    /**
     * The JSON name user_label maps to username, and city_label maps to city below, so the Java
     * names differ from the API's.
     */
    @JsonProperty("user_label")
    private String username;

    @JsonProperty("has_phone")
    private boolean hasPhone;

    @JsonProperty("has_email")
    private boolean hasEmail;

    @JsonProperty("price_negotiable")
    private boolean priceNegotiable;

    @JsonProperty("courier")
    private boolean courierAvailable;

    @JsonProperty("city_id")
    private String cityId;

    @JsonProperty("city_label")
    private String city;

    /**
     * The map latitude and longitude are floats, so the JSON values lose precision beyond a
     * float's roughly seven significant digits.
     */
    @JsonProperty("map_lat")
    private float mapLat;

    @JsonProperty("map_lon")
    private float mapLon;

    @JsonProperty("map_radius")
    private float mapRadius;

    /**
     * A map zoom of 13 stays when the JSON has no map_zoom; a parcel carries whatever value the
     * field held.
     */
    @JsonProperty("map_zoom")
    private int mapZoom = 13;

    @JsonProperty("map_show_detailed")
    private boolean mapShowDetailed;

    @JsonProperty("highlighted")
    private boolean highlighted;

    /**
     * This key is written topAd, unlike the snake_case keys around it, and Jackson matches it
     * exactly.
     */
    @JsonProperty("topAd")
    private boolean topAd;

    @JsonProperty("urgent")
    private boolean urgent;

    public Ad() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getUsername() {
        return username;
    }

    public boolean isHasPhone() {
        return hasPhone;
    }

    public boolean isHasEmail() {
        return hasEmail;
    }

    public boolean isPriceNegotiable() {
        return priceNegotiable;
    }

    public boolean isCourierAvailable() {
        return courierAvailable;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public float getMapLat() {
        return mapLat;
    }

    public float getMapLon() {
        return mapLon;
    }

    public float getMapRadius() {
        return mapRadius;
    }

    public int getMapZoom() {
        return mapZoom;
    }

    public boolean isMapShowDetailed() {
        return mapShowDetailed;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isTopAd() {
        return topAd;
    }

    public boolean isUrgent() {
        return urgent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.description);
        dest.writeString(this.username);
        // Packs the eight flags in a fixed order: hasPhone, hasEmail, priceNegotiable,
        // courierAvailable, mapShowDetailed, highlighted, topAd, urgent. The reader takes them by
        // index 0 to 7, so a new flag must go at the same index in both places.
        dest.writeBooleanArray(new boolean[]{hasPhone, hasEmail, priceNegotiable, courierAvailable, mapShowDetailed, highlighted, topAd, urgent});
        dest.writeString(this.cityId);
        dest.writeString(this.city);
        dest.writeFloat(this.mapLat);
        dest.writeFloat(this.mapLon);
        dest.writeFloat(this.mapRadius);
        dest.writeInt(this.mapZoom);
    }

    protected Ad(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.description = in.readString();
        this.username = in.readString();
        // createBooleanArray returns the array written above along with its length. Index 0 is
        // hasPhone and index 7 is urgent; for example, a highlighted, urgent ad with a phone gives
        // true at 0, 5 and 7.
        boolean[] flags = in.createBooleanArray();
        this.hasPhone = flags[0];
        this.hasEmail = flags[1];
        this.priceNegotiable = flags[2];
        this.courierAvailable = flags[3];
        this.mapShowDetailed = flags[4];
        this.highlighted = flags[5];
        this.topAd = flags[6];
        this.urgent = flags[7];
        // After the flags come the city and the map values, in the writer's order.
        this.cityId = in.readString();
        this.city = in.readString();
        this.mapLat = in.readFloat();
        this.mapLon = in.readFloat();
        this.mapRadius = in.readFloat();
        this.mapZoom = in.readInt();
    }

    public static final Creator<Ad> CREATOR = new Creator<Ad>() {
        @Override
        public Ad createFromParcel(Parcel source) {
            return new Ad(source);
        }

        @Override
        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };
}
