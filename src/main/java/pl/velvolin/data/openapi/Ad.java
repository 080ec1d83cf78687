/*
 * Holds one ad as the open API sends it, with its promotion, parameters, owner, status, contact,
 * map, location, photos and partner. Jackson fills it from JSON. The second constructor instead
 * copies the flat ad of the JSON API into this shape. The screens set the observed flag, which no
 * JSON key feeds. The whole object, flag included, crosses Android components as a Parcelable.
 * writeToParcel and the parcel constructor must keep one field order, because a parcel carries no
 * field names.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad as the open API gives it. Whether the user observes it is not part of the answer: the
 * screens set it from the observed ids they hold.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ad extends pl.velvolin.data.AdListItem implements Parcelable {

    @JsonProperty("id")
    private String id;

    @JsonProperty("url")
    private String url;

    @JsonProperty("title")
    private String title;

    @JsonProperty("description")
    private String description;

    @JsonProperty("promotion")
    private AdPromotion promotion;

    @JsonProperty("params")
    private List<AdParam> params;

    @JsonProperty("business")
    private boolean business;

    @JsonProperty("user")
    private User user;

    @JsonProperty("status")
    private AdStatus status;

    @JsonProperty("contact")
    private AdContact contact;

    @JsonProperty("map")
    private MapLocation map;

    @JsonProperty("location")
    private AdLocation location;

    @JsonProperty("photos")
    private List<AdPhoto> photos;

    @JsonProperty("partner")
    private Partner partner;

    @JsonProperty("external_url")
    private String externalUrl;

    /**
     * JsonIgnore keeps this out of the JSON mapping, so a fresh answer always starts with false.
     * It is still parcelled, so the flag survives a trip between screens.
     */
    @JsonIgnore
    private boolean observed;

    public Ad() {
    }

    /**
     * Builds an open API ad from the flat ad of the JSON API.
     */
    public Ad(pl.velvolin.data.ad.Ad ad) {
        // Only id, url, title, description and the four parts built from the flat ad are set here.
        // Params, user, status, photos, partner and externalUrl stay null, and business stays
        // false.
        this.id = ad.getId();
        this.url = ad.getUrl();
        this.title = ad.getTitle();
        this.description = ad.getDescription();
        this.promotion = new AdPromotion(ad);
        this.contact = new AdContact(ad);
        this.map = new MapLocation(ad);
        this.location = new AdLocation(ad);
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public AdPromotion getPromotion() {
        return promotion;
    }

    public List<AdParam> getParams() {
        return params;
    }

    public boolean isBusiness() {
        return business;
    }

    public User getUser() {
        return user;
    }

    public AdStatus getStatus() {
        return status;
    }

    public AdContact getContact() {
        return contact;
    }

    public MapLocation getMap() {
        return map;
    }

    public AdLocation getLocation() {
        return location;
    }

    public List<AdPhoto> getPhotos() {
        return photos;
    }

    public Partner getPartner() {
        return partner;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public boolean isObserved() {
        return observed;
    }

    public void setObserved(boolean observed) {
        this.observed = observed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reading must follow this exact sequence. For example, moving the user before business
        // would make the constructor read the user's bytes as the business flag and shift every
        // later field.
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeParcelable(this.promotion, flags);
        // A null list is written as a length of -1, which createTypedArrayList reads back as null.
        // An ad built from the flat ad therefore keeps null params and photos after unparcelling.
        dest.writeTypedList(this.params);
        dest.writeByte(this.business ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.user, flags);
        // The status goes as its enum position, with -1 standing for null. The constructor turns
        // it back with AdStatus.values(), so reordering the enum constants changes what a stored
        // position means.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeParcelable(this.contact, flags);
        dest.writeParcelable(this.map, flags);
        dest.writeParcelable(this.location, flags);
        dest.writeTypedList(this.photos);
        dest.writeParcelable(this.partner, flags);
        dest.writeString(this.externalUrl);
        dest.writeByte(this.observed ? (byte) 1 : (byte) 0);
    }

    protected Ad(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.promotion = in.readParcelable(AdPromotion.class.getClassLoader());
        this.params = in.createTypedArrayList(AdParam.CREATOR);
        this.business = in.readByte() != 0;
        this.user = in.readParcelable(User.class.getClassLoader());
        int tmpStatus = in.readInt();
        // -1 maps back to null, and any other number indexes values(). A number outside the enum's
        // range would throw ArrayIndexOutOfBoundsException.
        this.status = tmpStatus == -1 ? null : AdStatus.values()[tmpStatus];
        this.contact = in.readParcelable(AdContact.class.getClassLoader());
        this.map = in.readParcelable(MapLocation.class.getClassLoader());
        this.location = in.readParcelable(AdLocation.class.getClassLoader());
        this.photos = in.createTypedArrayList(AdPhoto.CREATOR);
        this.partner = in.readParcelable(Partner.class.getClassLoader());
        this.externalUrl = in.readString();
        this.observed = in.readByte() != 0;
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
