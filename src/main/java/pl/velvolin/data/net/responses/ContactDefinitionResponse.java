/*
 * Describes a contact form from JSON: the available contact methods, a token, and flags for
 * required email, captcha and upload. Only part of this data survives parcelling.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactDefinitionResponse implements Parcelable {

    /**
     * Starts as an empty map, so it is non-null unless the JSON sets it to null.
     */
    @JsonProperty("contactMethods")
    public HashMap<String, String> contactMethods = new HashMap<String, String>();

    @JsonProperty("required_email")
    private boolean requiredMail = false;
    @JsonProperty("token")
    private String token;
    @JsonProperty("required_captcha")
    private boolean requiredCaptcha;

    @JsonProperty("has_upload")
    private boolean hasUpload;

    public ContactDefinitionResponse() {
    }

    public boolean isRequiredMail() {
        return requiredMail;
    }

    public String getToken() {
        return token;
    }

    public boolean isRequiredCaptcha() {
        return requiredCaptcha;
    }

    public boolean isHasUpload() {
        return hasUpload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only token, requiredCaptcha and hasUpload are written. contactMethods and requiredMail are
     * not, so a parcelled copy has an empty map and requiredMail set to false from the field
     * initializers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeByte(requiredCaptcha ? (byte) 1 : (byte) 0);
        dest.writeByte(hasUpload ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the three values in the order writeToParcel writes them.
     */
    private ContactDefinitionResponse(Parcel in) {
        this.token = in.readString();
        this.requiredCaptcha = in.readByte() != 0;
        this.hasUpload = in.readByte() != 0;
    }

    public static final Creator<ContactDefinitionResponse> CREATOR = new Creator<ContactDefinitionResponse>() {
        @Override
        public ContactDefinitionResponse createFromParcel(Parcel source) {
            return new ContactDefinitionResponse(source);
        }

        @Override
        public ContactDefinitionResponse[] newArray(int size) {
            return new ContactDefinitionResponse[size];
        }
    };

}
