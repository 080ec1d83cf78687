/*
 * Does the same parcel round trip as the chart statistics model, but for a list of PaymentData.
 * writeToParcel stores the list and then the BaseError, and CREATOR hands the Parcel to the
 * protected constructor, which reads them back in that order.
 */
package pl.velvolin.app.statistics.data;

import android.os.Parcel;
import android.os.Parcelable;

import pl.norravia.base.data.BaseError;
import pl.norravia.base.data.BaseModel;
import pl.velvolin.data.openapi.MetadataModel;
import pl.velvolin.data.statistics.PaymentData;

public class StatisticsPaidFeatureModel extends BaseModel<PaymentData, MetadataModel> implements Parcelable {

    public static final Parcelable.Creator<StatisticsPaidFeatureModel> CREATOR = new Parcelable.Creator<StatisticsPaidFeatureModel>() {
        public StatisticsPaidFeatureModel createFromParcel(Parcel in) {
            return new StatisticsPaidFeatureModel(in);
        }

        public StatisticsPaidFeatureModel[] newArray(int size) {
            return new StatisticsPaidFeatureModel[size];
        }
    };

    public StatisticsPaidFeatureModel() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(data);
        dest.writeParcelable(error, flags);

    }

    protected StatisticsPaidFeatureModel(Parcel in) {
        // readArrayList needs the PaymentData class loader to create the list elements. The error
        // is read second because it was written second.
        data = in.readArrayList(PaymentData.class.getClassLoader());
        error = (BaseError) in.readParcelable(BaseError.class.getClassLoader());
    }
}
