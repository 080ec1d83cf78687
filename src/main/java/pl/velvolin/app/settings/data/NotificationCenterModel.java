/*
 * Wraps a NotificationCenterResponse in the inherited data field. Jackson can map it while
 * ignoring unknown JSON fields, and it can be passed between Android components as a Parcelable.
 * Only data is written to the parcel and read back from it.
 */
package pl.velvolin.app.settings.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import pl.norravia.base.data.BaseDataModel;
import pl.velvolin.data.net.responses.openapi.NotificationCenterResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationCenterModel extends BaseDataModel<NotificationCenterResponse> implements Parcelable {
    public NotificationCenterModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected NotificationCenterModel(Parcel in) {
        // The response class's loader lets the framework find that class's Creator when
        // unparcelling. A null data, which writeParcelable stores as a null marker, reads back as
        // null.
        this.data = in.readParcelable(NotificationCenterResponse.class.getClassLoader());
    }

    public static final Creator<NotificationCenterModel> CREATOR = new Creator<NotificationCenterModel>() {
        @Override
        public NotificationCenterModel createFromParcel(Parcel source) {
            return new NotificationCenterModel(source);
        }

        @Override
        public NotificationCenterModel[] newArray(int size) {
            return new NotificationCenterModel[size];
        }
    };
}
