/*
 * Lets an AdListItem travel as a Parcelable grid list item. writeToParcel writes nothing, and the
 * Parcel constructor reads nothing, so the parcel holds no fields of this item.
 */
package pl.velvolin.fragments.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import pl.norravia.listing.model.OlxListItem;
import pl.velvolin.data.AdListItem;

public class AdvertisementForGrid extends AdListItem implements Parcelable, OlxListItem {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public AdvertisementForGrid() {
    }

    /**
     * Must stay the mirror of writeToParcel: anything written there has to be read here in the
     * same order.
     */
    protected AdvertisementForGrid(Parcel in) {
    }

    public static final Creator<AdvertisementForGrid> CREATOR = new Creator<AdvertisementForGrid>() {
        public AdvertisementForGrid createFromParcel(Parcel source) {
            return new AdvertisementForGrid(source);
        }

        public AdvertisementForGrid[] newArray(int size) {
            return new AdvertisementForGrid[size];
        }
    };
}
