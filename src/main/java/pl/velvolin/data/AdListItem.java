package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Jackson-bindable, Parcelable list item with no fields of its own. Unknown JSON keys are
 * ignored, and parcelling writes and reads nothing, so a restored instance is just a fresh empty
 * object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdListItem implements Parcelable {
    public AdListItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected AdListItem(Parcel in) {
    }

    public static final Parcelable.Creator<AdListItem> CREATOR = new Parcelable.Creator<AdListItem>() {
        public AdListItem createFromParcel(Parcel in) {
            return new AdListItem(in);
        }

        public AdListItem[] newArray(int size) {
            return new AdListItem[size];
        }
    };
}
