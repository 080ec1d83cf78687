/*
 * Describes a user attached to a conversation: label, ids, type, ads list link, online status text
 * and flag, and photo. Jackson fills these from JSON and skips unknown keys. All fields are
 * private with getters and no setters, so values change only through parsing or unparcelling.
 * writeToParcel and the protected constructor must keep the same order for the eight values.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Parcelable {
    @JsonProperty("label")
    private String label;

    @JsonProperty("id")
    private String id;

    /**
     * This is held as text even though the key names a numeric id, and no parsing happens here.
     */
    @JsonProperty("numeric_user_id")
    private String numericUserId;

    @JsonProperty("type")
    private String type;

    @JsonProperty("ads_url")
    private String userAdsListUrl;

    @JsonProperty("user_online_status")
    private String userStatus;

    /**
     * It is a boxed Boolean, so a missing or null "is_online" stays null instead of false. Callers
     * that unbox getUserOnline must handle null.
     */
    @JsonProperty("is_online")
    private Boolean userOnline;

    @JsonProperty("user_photo")
    private String userPhoto;

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public String getNumericUserId() {
        return numericUserId;
    }

    public String getType() {
        return type;
    }

    public String getUserAdsListUrl() {
        return userAdsListUrl;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public Boolean getUserOnline() {
        return userOnline;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public User() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.id);
        dest.writeString(this.numericUserId);
        dest.writeString(this.type);
        dest.writeString(this.userAdsListUrl);
        dest.writeString(this.userStatus);
        // writeValue tags the value with its type and can also record null, which a single byte
        // flag could not. readValue then returns null or a Boolean, which is cast back.
        dest.writeValue(this.userOnline);
        dest.writeString(this.userPhoto);
    }

    protected User(Parcel in) {
        this.label = in.readString();
        this.id = in.readString();
        this.numericUserId = in.readString();
        this.type = in.readString();
        this.userAdsListUrl = in.readString();
        this.userStatus = in.readString();
        this.userOnline = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userPhoto = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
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
