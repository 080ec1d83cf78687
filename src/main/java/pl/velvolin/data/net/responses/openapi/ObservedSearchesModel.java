/*
 * Wraps a list of ObservedSearch items together with pagination and an error, all fields inherited
 * from BaseListModel, so the result can travel through a Parcel. writeToParcel and the Parcel
 * constructor must keep the order list, pagination, error.
 */
package pl.velvolin.data.net.responses.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import pl.norravia.base.data.BaseError;
import pl.norravia.base.data.BaseListModel;
import pl.velvolin.app.observed.data.ObservedSearchListMetadataModel;
import pl.velvolin.data.openapi.ObservedSearch;
import pl.velvolin.data.openapi.Pagination;

public class ObservedSearchesModel extends BaseListModel<ObservedSearch, ObservedSearchListMetadataModel> implements Parcelable {

    public static final Parcelable.Creator<ObservedSearchesModel> CREATOR = new Parcelable.Creator<ObservedSearchesModel>() {
        @Override
        public ObservedSearchesModel createFromParcel(Parcel source) {
            return new ObservedSearchesModel(source);
        }

        @Override
        public ObservedSearchesModel[] newArray(int size) {
            return new ObservedSearchesModel[size];
        }
    };

    public ObservedSearchesModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element by its runtime type, and readArrayList rebuilds an
        // ArrayList with ObservedSearch's class loader. A null list or a null parcelable comes
        // back as null.
        dest.writeList(this.data);
        dest.writeParcelable(this.pagination, flags);
        dest.writeParcelable(this.error, flags);
    }

    protected ObservedSearchesModel(Parcel in) {
        this.data = in.readArrayList(ObservedSearch.class.getClassLoader());
        this.pagination = in.readParcelable(Pagination.class.getClassLoader());
        this.error = in.readParcelable(BaseError.class.getClassLoader());
    }
}
