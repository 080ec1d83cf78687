/*
 * Holds a page of ad ids as Integers, together with list metadata, pagination and an error. It
 * parcels all four fields itself instead of going through BaseAdListModel.
 */
package pl.velvolin.app.adslist.data;

import android.os.Parcel;
import android.os.Parcelable;

import pl.norravia.base.data.BaseError;
import pl.norravia.base.data.BaseModel;
import pl.velvolin.data.openapi.Pagination;

public class AdsIdsModel extends BaseModel<Integer, AdListMetadataModel> implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is data, metadata, pagination, error; the parcel constructor reads in exactly this
        // order.
        dest.writeList(this.data);
        dest.writeParcelable(this.metadata, flags);
        dest.writeParcelable(this.pagination, flags);
        dest.writeParcelable(this.error, flags);
    }

    public AdsIdsModel() {
    }

    protected AdsIdsModel(Parcel in) {
        // Integer values in the list are rebuilt through the Integer class loader.
        this.data = in.readArrayList(Integer.class.getClassLoader());
        this.metadata = in.readParcelable(AdListMetadataModel.class.getClassLoader());
        this.pagination = in.readParcelable(Pagination.class.getClassLoader());
        this.error = in.readParcelable(BaseError.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdsIdsModel> CREATOR = new Parcelable.Creator<AdsIdsModel>() {
        @Override
        public AdsIdsModel createFromParcel(Parcel source) {
            return new AdsIdsModel(source);
        }

        @Override
        public AdsIdsModel[] newArray(int size) {
            return new AdsIdsModel[size];
        }
    };
}
