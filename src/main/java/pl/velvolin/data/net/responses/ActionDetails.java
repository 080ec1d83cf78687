/*
 * Describes one action from a JSON response: its type code, icon, label and details, URL, and
 * flags for enabled, highlighted and SMS verification. getEnumType turns the raw type string into
 * an ActionDetailsType. The parcel constructor reads the fields back in the order writeToParcel
 * writes them.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActionDetails implements Parcelable {
    @JsonProperty("type")
    private String type;
    /**
     * Fields without setters are filled only by JSON binding or by the parcel constructor.
     */
    @JsonProperty("icon")
    private String icon;
    @JsonProperty("details")
    private String labelDetails;
    @JsonProperty("enabled")
    private boolean enabled;
    @JsonProperty("label")
    private String label;
    @JsonProperty("url")
    private String url;
    @JsonProperty("highlighted")
    private boolean highlighted;
    @JsonProperty("highlighted_description")
    private String highlightedDescription;
    @JsonProperty("need_sms_verification")
    private boolean needSmsVerification;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelDetails() {
        return labelDetails;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public String getHighlightedDescription() {
        return highlightedDescription;
    }

    public boolean isNeedSmsVerification() {
        return needSmsVerification;
    }

    /**
     * Matches the raw type against the known action codes. Returns null when type is null or is a
     * code not listed in ActionDetailsType.
     */
    @Nullable
    public ActionDetailsType getEnumType() {
        return ActionDetailsType.findType(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are stored as one byte each, 1 for true and 0 for false. All nine values must be
     * read back in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.icon);
        dest.writeString(this.labelDetails);
        dest.writeByte(enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.label);
        dest.writeString(this.url);
        dest.writeByte(highlighted ? (byte) 1 : (byte) 0);
        dest.writeString(this.highlightedDescription);
        dest.writeByte(needSmsVerification ? (byte) 1 : (byte) 0);
    }

    public ActionDetails() {
    }

    /**
     * Mirrors writeToParcel field by field, and any nonzero byte reads as true. Swapping two lines
     * would put values into the wrong fields or misread a flag.
     */
    private ActionDetails(Parcel in) {
        this.type = in.readString();
        this.icon = in.readString();
        this.labelDetails = in.readString();
        this.enabled = in.readByte() != 0;
        this.label = in.readString();
        this.url = in.readString();
        this.highlighted = in.readByte() != 0;
        this.highlightedDescription = in.readString();
        this.needSmsVerification = in.readByte() != 0;
    }

    public static final Creator<ActionDetails> CREATOR = new Creator<ActionDetails>() {
        @Override
        public ActionDetails createFromParcel(Parcel source) {
            return new ActionDetails(source);
        }

        @Override
        public ActionDetails[] newArray(int size) {
            return new ActionDetails[size];
        }
    };
}
