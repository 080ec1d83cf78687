/*
 * Explains why an ad was moderated: a label, whether the owner may fix it, and the reedit value,
 * parsed from JSON with unknown keys ignored. It is parcelled as label, one byte for canFix, then
 * reedit, and the private constructor reads them in that order. MyAdDetailsResponse carries it as
 * a nested parcelable.
 */
package pl.velvolin.data.net.responses.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModeratedReason implements Parcelable {

    @JsonProperty("label")
    public String label;

    @JsonProperty("can_fix")
    public boolean canFix;

    @JsonProperty("reedit")
    public String reedit;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        // true is written as 1 and false as 0, and any non-zero byte reads back as true.
        dest.writeByte(canFix ? (byte) 1 : (byte) 0);
        dest.writeString(reedit);
    }

    public ModeratedReason() {
    }

    private ModeratedReason(Parcel in) {
        label = in.readString();
        canFix = in.readByte() != 0;
        reedit = in.readString();
    }

    public static final Parcelable.Creator<ModeratedReason> CREATOR = new Parcelable.Creator<ModeratedReason>() {
        public ModeratedReason createFromParcel(Parcel source) {
            return new ModeratedReason(source);
        }

        public ModeratedReason[] newArray(int size) {
            return new ModeratedReason[size];
        }
    };
}
