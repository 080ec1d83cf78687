/*
 * A location level that parcels exactly like its parent City, adds no fields of its own, and
 * reports isNextVisible as false. Jackson skips unknown JSON properties when binding it.
 */
package pl.velvolin.data.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class District extends City implements Parcelable {

    public District() {
    }

    public District(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static Parcelable.Creator<District> CREATOR = new Parcelable.Creator<District>() {
        @Override
        public District createFromParcel(Parcel source) {
            return new District(source);
        }

        @Override
        public District[] newArray(int size) {
            return new District[size];
        }
    };

    /**
     * Always false for a District and for any subclass that does not override it, including
     * LocationResult.
     */
    @Override
    public boolean isNextVisible() {
        return false;
    }
}
