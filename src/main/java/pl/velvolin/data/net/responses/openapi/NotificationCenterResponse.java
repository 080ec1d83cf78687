/*
 * Holds a user's push and e-mail notification switches, read from JSON by Jackson, and passes them
 * between Android components as a Parcelable. Jackson fills the eight private booleans by their
 * @JsonProperty keys. It ignores unknown keys and leaves any absent key false. Callers then read
 * or flip the switches through the paired accessors. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because the Parcel stores no field names.
 */
package pl.velvolin.data.net.responses.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationCenterResponse implements Parcelable {

    /**
     * Android looks up this static CREATOR by reflection when unparcelling, and it delegates to
     * the protected Parcel constructor. Renaming or removing it breaks restoring the object from a
     * Bundle or Intent.
     */
    public static final Parcelable.Creator<NotificationCenterResponse> CREATOR = new Parcelable.Creator<NotificationCenterResponse>() {
        @Override
        public NotificationCenterResponse createFromParcel(Parcel source) {
            return new NotificationCenterResponse(source);
        }

        @Override
        public NotificationCenterResponse[] newArray(int size) {
            return new NotificationCenterResponse[size];
        }
    };

    /**
     * JSON keys differ from field names, so "pushAdvices" lands in advicesByPush. Changing a key
     * here changes what the server payload must contain for the flag to be set.
     */
    @JsonProperty("pushAdvices")
    private boolean advicesByPush;

    @JsonProperty("emailAdvices")
    private boolean advicesByEmail;

    @JsonProperty("pushAnswers")
    private boolean newAnswersByPush;

    @JsonProperty("emailAnswers")
    private boolean newAnswersByEmail;

    @JsonProperty("pushNewAds")
    private boolean newAdsByPush;

    @JsonProperty("emailNewAds")
    private boolean newAdsByEmail;

    @JsonProperty("pushDiscount")
    private boolean discountByPush;

    @JsonProperty("pushFacebookFriends")
    private boolean pushFacebookFriends;

    public boolean isAdvicesByPush() {
        return advicesByPush;
    }

    public void setAdvicesByPush(boolean advicesByPush) {
        this.advicesByPush = advicesByPush;
    }

    public boolean isAdvicesByEmail() {
        return advicesByEmail;
    }

    public void setAdvicesByEmail(boolean advicesByEmail) {
        this.advicesByEmail = advicesByEmail;
    }

    public boolean isNewAnswersByPush() {
        return newAnswersByPush;
    }

    public void setNewAnswersByPush(boolean bNewAnswersByPush) {
        this.newAnswersByPush = bNewAnswersByPush;
    }

    public boolean isNewAnswersByEmail() {
        return newAnswersByEmail;
    }

    public void setNewAnswersByEmail(boolean bNewAnswersByEmail) {
        this.newAnswersByEmail = bNewAnswersByEmail;
    }

    public boolean isNewAdsByPush() {
        return newAdsByPush;
    }

    public void setNewAdsByPush(boolean bNewAdsByPush) {
        this.newAdsByPush = bNewAdsByPush;
    }

    public boolean isNewAdsByEmail() {
        return newAdsByEmail;
    }

    public void setNewAdsByEmail(boolean bNewAdsByEmail) {
        this.newAdsByEmail = bNewAdsByEmail;
    }

    public boolean isDiscountByPush() {
        return discountByPush;
    }

    public void setDiscountByPush(boolean discountByPush) {
        this.discountByPush = discountByPush;
    }

    public boolean isPushFacebookFriends() {
        return pushFacebookFriends;
    }

    public void setPushFacebookFriends(boolean pushFacebookFriends) {
        this.pushFacebookFriends = pushFacebookFriends;
    }

    /**
     * Jackson uses this no-argument constructor to create the instance before it assigns the
     * annotated fields.
     */
    public NotificationCenterResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false. With only advicesByPush and
        // discountByPush true, the sequence is 1,0,0,0,0,0,1,0.
        dest.writeByte(advicesByPush ? (byte) 1 : (byte) 0);
        dest.writeByte(advicesByEmail ? (byte) 1 : (byte) 0);
        dest.writeByte(newAnswersByPush ? (byte) 1 : (byte) 0);
        dest.writeByte(newAnswersByEmail ? (byte) 1 : (byte) 0);
        dest.writeByte(newAdsByPush ? (byte) 1 : (byte) 0);
        dest.writeByte(newAdsByEmail ? (byte) 1 : (byte) 0);
        dest.writeByte(discountByPush ? (byte) 1 : (byte) 0);
        dest.writeByte(pushFacebookFriends ? (byte) 1 : (byte) 0);
    }

    protected NotificationCenterResponse(Parcel in) {
        // Reads must follow the write order exactly, and any nonzero byte counts as true. Swapping
        // two lines here would silently exchange two settings rather than fail.
        this.advicesByPush = in.readByte() != 0;
        this.advicesByEmail = in.readByte() != 0;
        this.newAnswersByPush = in.readByte() != 0;
        this.newAnswersByEmail = in.readByte() != 0;
        this.newAdsByPush = in.readByte() != 0;
        this.newAdsByEmail = in.readByte() != 0;
        this.discountByPush = in.readByte() != 0;
        this.pushFacebookFriends = in.readByte() != 0;
    }
}
