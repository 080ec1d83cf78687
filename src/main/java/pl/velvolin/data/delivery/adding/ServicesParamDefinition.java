/*
 * Describes one selectable service parameter option: a value, its label and whether it is the
 * default choice. Jackson binds it from JSON, and it is handed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: value, label,
 * then the flag.
 */
package pl.velvolin.data.delivery.adding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServicesParamDefinition implements Parcelable {
    @JsonProperty("value")
    private String mValue;

    @JsonProperty("label")
    private String mLabel;

    @JsonProperty("default")
    private boolean mDefault;

    public String getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean isDefault() {
        return mDefault;
    }

    public static final Creator<ServicesParamDefinition> CREATOR = new Creator<ServicesParamDefinition>() {
        @Override
        public ServicesParamDefinition createFromParcel(Parcel in) {
            return new ServicesParamDefinition(in);
        }

        @Override
        public ServicesParamDefinition[] newArray(int size) {
            return new ServicesParamDefinition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mValue);
        dest.writeString(mLabel);
        // The flag travels as a single byte, 1 for true and 0 for false. The constructor treats
        // any non-zero byte as true, so the two sides must stay paired.
        dest.writeByte((byte) (mDefault ? 1 : 0));
    }

    public ServicesParamDefinition() {
    }

    protected ServicesParamDefinition(Parcel in) {
        mValue = in.readString();
        mLabel = in.readString();
        mDefault = in.readByte() != 0;
    }
}
