/*
 * Carries the booleans from the JSON keys "has_password" and "has_rules" and moves them through a
 * Parcel. Jackson fills the fields by key, ignores unknown keys and leaves absent ones false. The
 * setters let callers change either value afterwards.
 */
package pl.velvolin.data.net.responses.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PasswordChangeDefinitionResponse implements Parcelable {

    public static final Parcelable.Creator<PasswordChangeDefinitionResponse> CREATOR = new Parcelable.Creator<PasswordChangeDefinitionResponse>() {
        @Override
        public PasswordChangeDefinitionResponse createFromParcel(Parcel source) {
            return new PasswordChangeDefinitionResponse(source);
        }

        @Override
        public PasswordChangeDefinitionResponse[] newArray(int size) {
            return new PasswordChangeDefinitionResponse[size];
        }
    };

    @JsonProperty("has_password")
    private boolean hasPassword;

    @JsonProperty("has_rules")
    private boolean hasRules;

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public boolean isHasRules() {
        return hasRules;
    }

    public void setHasRules(boolean hasRules) {
        this.hasRules = hasRules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // hasPassword is written first and hasRules second, and the private constructor reads in
        // that same order. For example, (true,false) is written as 1 then 0 and restored into the
        // matching fields.
        dest.writeByte(hasPassword ? (byte) 1 : (byte) 0);
        dest.writeByte(hasRules ? (byte) 1 : (byte) 0);
    }

    /**
     * Jackson uses this public no-argument constructor. The Parcel constructor stays private, so
     * only CREATOR reaches it.
     */
    public PasswordChangeDefinitionResponse() {
    }

    private PasswordChangeDefinitionResponse(Parcel in) {
        this.hasPassword = in.readByte() != 0;
        this.hasRules = in.readByte() != 0;
    }
}
