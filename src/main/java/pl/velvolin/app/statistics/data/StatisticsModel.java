/*
 * Carries a list of ChartData entries plus an optional BaseError between Android components by
 * flattening them into a Parcel. CREATOR rebuilds it through the Parcel constructor, which must
 * read the fields in the same order that writeToParcel writes them.
 */
package pl.velvolin.app.statistics.data;

import android.os.Parcel;
import android.os.Parcelable;

import pl.norravia.base.data.BaseError;
import pl.norravia.base.data.BaseModel;
import pl.velvolin.data.openapi.MetadataModel;
import pl.velvolin.data.statistics.ChartData;

public class StatisticsModel extends BaseModel<ChartData, MetadataModel> implements Parcelable {

    public static final Parcelable.Creator<StatisticsModel> CREATOR = new Parcelable.Creator<StatisticsModel>() {
        public StatisticsModel createFromParcel(Parcel in) {
            return new StatisticsModel(in);
        }

        public StatisticsModel[] newArray(int size) {
            return new StatisticsModel[size];
        }
    };

    public StatisticsModel() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first and the error second. The Parcel constructor reads in exactly
        // this order, so reordering either side breaks the restore.
        dest.writeList(data);
        dest.writeParcelable(error, flags);

    }

    protected StatisticsModel(Parcel in) {
        data = in.readArrayList(ChartData.class.getClassLoader());
        error = (BaseError) in.readParcelable(BaseError.class.getClassLoader());
    }
}
