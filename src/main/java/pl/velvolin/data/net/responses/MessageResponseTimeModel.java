/*
 * Carries a label and a value string from JSON, unknown keys ignored, and can be parceled to pass
 * between Android components; there are only getters, so the fields come from Jackson or a parcel.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How soon the seller usually answers messages, as the text to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageResponseTimeModel implements Parcelable {

    @JsonProperty("label")
    private String label;

    @JsonProperty("value")
    private String value;

    public MessageResponseTimeModel() {
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes label, then value; the Parcel constructor reads them back in this same order, so both
     * methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.value);
    }

    protected MessageResponseTimeModel(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the object from a parcel and to allocate arrays of it, going
     * through the protected constructor.
     */
    public static final Creator<MessageResponseTimeModel> CREATOR = new Creator<MessageResponseTimeModel>() {
        @Override
        public MessageResponseTimeModel createFromParcel(Parcel source) {
            return new MessageResponseTimeModel(source);
        }

        @Override
        public MessageResponseTimeModel[] newArray(int size) {
            return new MessageResponseTimeModel[size];
        }
    };
}
