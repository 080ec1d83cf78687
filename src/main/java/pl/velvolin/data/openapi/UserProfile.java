/*
 * Extends the simple user profile with a photo address and the social network the account belongs
 * to, both read by Jackson. When parcelled, the parent's fields come first and this class appends
 * its own two after them. Reading follows the same order, so the two classes share one parcel
 * layout.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.account.SocialAccountType;

/**
 * The logged-in user's profile: the simple profile plus the photo and the social network that it
 * comes from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfile extends SimpleUserProfile {

    @JsonProperty("user_photo")
    private String userPhotoUrl;

    @JsonProperty("social_network_account_type")
    private SocialAccountType socialNetworkAccountType;

    public UserProfile() {
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public SocialAccountType getSocialNetworkAccountType() {
        return socialNetworkAccountType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must be written before this class's own. The parcel constructor
        // calls super(in) first for the same reason, and writing the parent after would misalign
        // every read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userPhotoUrl);
        // A null account type is written as -1, and any other type as its enum position. For
        // example, the third constant goes as 2.
        dest.writeInt(this.socialNetworkAccountType == null ? -1 : this.socialNetworkAccountType.ordinal());
    }

    protected UserProfile(Parcel in) {
        super(in);
        this.userPhotoUrl = in.readString();
        int type = in.readInt();
        // -1 comes back as null. Any other value indexes SocialAccountType.values(), so the enum's
        // order must match between writing and reading.
        this.socialNetworkAccountType = type == -1 ? null : SocialAccountType.values()[type];
    }

    /**
     * Hides the parent's CREATOR, so unparcelling through this class yields a UserProfile rather
     * than the simple profile.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
