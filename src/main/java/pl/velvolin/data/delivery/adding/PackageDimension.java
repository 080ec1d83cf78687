/*
 * Holds one package size option as a value with a display label. It is filled by Jackson from JSON
 * and parcelled as two strings in a fixed order.
 */
package pl.velvolin.data.delivery.adding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PackageDimension implements Parcelable{

    @JsonProperty("value")
    private String mValue;
    @JsonProperty("label")
    private String mLabel;

    public String getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the value first, then the label; the Parcel constructor reads them back in that
        // same order.
        parcel.writeString(mValue);
        parcel.writeString(mLabel);
    }

    public PackageDimension() {
    }

    protected PackageDimension(Parcel in) {
        mValue = in.readString();
        mLabel = in.readString();
    }

    public static final Creator<PackageDimension> CREATOR = new Creator<PackageDimension>() {
        @Override
        public PackageDimension createFromParcel(Parcel in) {
            return new PackageDimension(in);
        }

        @Override
        public PackageDimension[] newArray(int size) {
            return new PackageDimension[size];
        }
    };
}
