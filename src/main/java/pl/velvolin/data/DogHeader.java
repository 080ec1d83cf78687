/*
 * A list entry with no fields that can appear in OlxListItem lists and be parcelled. writeToParcel
 * and the Parcel constructor move no data, so a restored instance cannot be told apart from a
 * newly built one.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import pl.norravia.listing.model.OlxListItem;

public class DogHeader implements Parcelable, OlxListItem {
    public static final Parcelable.Creator<DogHeader> CREATOR = new Parcelable.Creator<DogHeader>() {
        public DogHeader createFromParcel(Parcel in) {
            return new DogHeader(in);
        }

        public DogHeader[] newArray(int size) {
            return new DogHeader[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public DogHeader() {
    }

    protected DogHeader(Parcel in) {
    }
}
