/*
 * Carries one SimpleUserProfile and an optional error, both inherited from BaseDataModel, across a
 * Parcel. writeToParcel writes data and then error, and the Parcel constructor reads them back in
 * that order, each with its own class's loader.
 */
package pl.velvolin.data.net.responses.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import pl.norravia.base.data.BaseDataModel;
import pl.norravia.base.data.BaseError;
import pl.velvolin.data.openapi.SimpleUserProfile;

public class SimpleUserProfileModel extends BaseDataModel<SimpleUserProfile> implements Parcelable {

    public static final Parcelable.Creator<SimpleUserProfileModel> CREATOR = new Parcelable.Creator<SimpleUserProfileModel>() {
        @Override
        public SimpleUserProfileModel createFromParcel(Parcel source) {
            return new SimpleUserProfileModel(source);
        }

        @Override
        public SimpleUserProfileModel[] newArray(int size) {
            return new SimpleUserProfileModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents. A null data or
        // error is therefore written as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.error, flags);
    }

    public SimpleUserProfileModel() {
    }

    protected SimpleUserProfileModel(Parcel in) {
        this.data = in.readParcelable(SimpleUserProfile.class.getClassLoader());
        this.error = in.readParcelable(BaseError.class.getClassLoader());
    }
}
