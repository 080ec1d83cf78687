/*
 * Holds a user record read by Jackson from JSON (id, name, logo, photo, an other-ads flag and a
 * social account type), ignoring unknown properties, and carries it between components through a
 * Parcel. The no-argument constructor and the Parcel constructor are its only constructors, and no
 * setters exist, so the fields are read-only through the getters afterwards.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.account.SocialAccountType;

@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Parcelable {

    @JsonProperty("id")
    private String id;

    @JsonProperty("other_ads_enabled")
    private boolean otherAdsEnabled;

    @JsonProperty("name")
    private String name;

    @JsonProperty("logo")
    private String logo;

    /**
     * Left null when the property is absent, which the parcel code encodes as -1.
     */
    @JsonProperty("social_network_account_type")
    private SocialAccountType socialNetworkAccountType;

    @JsonProperty("photo")
    private String photo;

    public String getId() {
        return id;
    }

    public boolean isOtherAdsEnabled() {
        return otherAdsEnabled;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public SocialAccountType getSocialNetworkAccountType() {
        return socialNetworkAccountType;
    }

    public String getPhoto() {
        return photo;
    }

    public User(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.otherAdsEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        // Stored by ordinal, so reordering SocialAccountType constants changes which constant a
        // parceled value decodes to; -1 restores null.
        dest.writeInt(this.socialNetworkAccountType == null ? -1 : this.socialNetworkAccountType.ordinal());
        dest.writeString(this.photo);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same position in
     * both.
     */
    protected User(Parcel in) {
        this.id = in.readString();
        this.otherAdsEnabled = in.readByte() != 0;
        this.name = in.readString();
        this.logo = in.readString();
        int tmpSocialNetworkAccountType = in.readInt();
        this.socialNetworkAccountType = tmpSocialNetworkAccountType == -1 ? null : SocialAccountType.values()[tmpSocialNetworkAccountType];
        this.photo = in.readString();
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

}
