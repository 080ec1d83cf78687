/*
 * Ad list model whose items are Ad objects; it adds the item list to the parcel that
 * BaseAdListModel writes.
 */
package pl.velvolin.app.adslist.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pl.velvolin.data.openapi.Ad;

public class AdListModel extends BaseAdListModel<Ad> implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base writes metadata, pagination and error first, and the item list follows them.
        super.writeToParcel(dest, flags);
        dest.writeList((List<Ad>)this.data);
    }

    public AdListModel() {
    }

    protected AdListModel(Parcel in) {
        super(in);
        // Read only after super(in) has used up the base fields, which mirrors the write order.
        this.data = in.readArrayList(Ad.class.getClassLoader());
    }

    public static final Creator<AdListModel> CREATOR = new Creator<AdListModel>() {
        public AdListModel createFromParcel(Parcel source) {
            return new AdListModel(source);
        }

        public AdListModel[] newArray(int size) {
            return new AdListModel[size];
        }
    };
}
