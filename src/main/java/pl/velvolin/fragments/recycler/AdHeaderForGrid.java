/*
 * Lets an AdHeader act as a Parcelable grid list item. Writing and reading both defer wholly to
 * AdHeader's Parcel methods, and CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package pl.velvolin.fragments.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import pl.norravia.listing.model.OlxListItem;
import pl.velvolin.data.ad.AdHeader;

public class AdHeaderForGrid extends AdHeader implements Parcelable, OlxListItem {
    @Override
    public int describeContents() {
        // Zero: no special objects, such as file descriptors, are flagged in the parcel contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected AdHeaderForGrid(Parcel in) {
        super(in);
    }

    public static final Creator<AdHeaderForGrid> CREATOR = new Creator<AdHeaderForGrid>() {
        public AdHeaderForGrid createFromParcel(Parcel source) {
            return new AdHeaderForGrid(source);
        }

        public AdHeaderForGrid[] newArray(int size) {
            return new AdHeaderForGrid[size];
        }
    };
}
