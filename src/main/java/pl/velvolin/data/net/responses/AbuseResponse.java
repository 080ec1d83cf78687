/*
 * Carries the form data for reporting an item: length limits for the free text, a hint, a label
 * and a list of reasons, plus the status fields it inherits. Jackson binds it from JSON, and the
 * private parcel constructor rebuilds it by reading back exactly the sequence that writeToParcel
 * produces.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.AbuseReason;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AbuseResponse extends BaseResponse implements Parcelable {
    @JsonProperty("maxtext")
    private int maximumText;
    @JsonProperty("mintext")
    private int minimumText;
    @JsonProperty("text_hint")
    private String hint;

    private List<AbuseReason> reasons;
    private String label;

    public int getMaximumText() {
        return maximumText;
    }

    public void setMaximumText(int maximumText) {
        this.maximumText = maximumText;
    }

    public int getMinimumText() {
        return minimumText;
    }

    public void setMinimumText(int minimumText) {
        this.minimumText = minimumText;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public List<AbuseReason> getReasons() {
        return reasons;
    }

    public void setReasons(List<AbuseReason> reasons) {
        this.reasons = reasons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Own fields come first, then the inherited statusType, status and message, which are
        // written here directly rather than through a parent writeToParcel. The reader follows
        // this same order.
        dest.writeTypedList(this.reasons);
        dest.writeInt(this.maximumText);
        dest.writeInt(this.minimumText);
        dest.writeString(this.label);
        dest.writeString(this.hint);
        // A null statusType is encoded as -1 and any other value as its ordinal. The ordinal
        // decodes correctly only while ResponseStatus keeps the same constant order on both sides.
        dest.writeInt(this.statusType == null ? -1 : this.statusType.ordinal());
        dest.writeString(this.status);
        dest.writeString(this.message);
    }

    public AbuseResponse() {
    }

    private AbuseResponse(Parcel in) {
        // The list is created before reading, so reasons is never null after unparceling.
        this.reasons = new ArrayList<>();
        in.readTypedList(this.reasons, AbuseReason.CREATOR);
        this.maximumText = in.readInt();
        this.minimumText = in.readInt();
        this.label = in.readString();
        this.hint = in.readString();
        // -1 maps back to null; any other value indexes ResponseStatus.values().
        int tmpType = in.readInt();
        this.statusType = tmpType == -1 ? null : ResponseStatus.values()[tmpType];
        this.status = in.readString();
        this.message = in.readString();
    }

    public static final Creator<AbuseResponse> CREATOR = new Creator<AbuseResponse>() {
        @Override
        public AbuseResponse createFromParcel(Parcel source) {
            return new AbuseResponse(source);
        }

        @Override
        public AbuseResponse[] newArray(int size) {
            return new AbuseResponse[size];
        }
    };
}
