/*
 * Holds a header's text and type as two strings and carries them across Android Parcels; there are
 * no setters, so the values are fixed at construction or unparceling.
 */
package pl.velvolin.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class AdHeader implements Parcelable {

    String headerText;
    String headerType;

    public String getHeaderText() {
        return headerText;
    }

    public String getHeaderType() {
        return headerType;
    }

    public AdHeader(String headerText, String headerType) {
        this.headerText = headerText;
        this.headerType = headerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Text is written before type, and the Parcel constructor reads them in that same order, so
     * reordering either side swaps the two fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headerText);
        dest.writeString(this.headerType);
    }

    protected AdHeader(Parcel in) {
        this.headerText = in.readString();
        this.headerType = in.readString();
    }

    public static final Parcelable.Creator<AdHeader> CREATOR = new Parcelable.Creator<AdHeader>() {
        @Override
        public AdHeader createFromParcel(Parcel source) {
            return new AdHeader(source);
        }

        @Override
        public AdHeader[] newArray(int size) {
            return new AdHeader[size];
        }
    };
}
