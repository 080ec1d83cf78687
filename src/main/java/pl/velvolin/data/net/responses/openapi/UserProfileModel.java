/*
 * Has the same shape as SimpleUserProfileModel but holds a full UserProfile. The inherited data
 * and error are parcelled in that order and restored in that order by the protected constructor.
 */
package pl.velvolin.data.net.responses.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import pl.norravia.base.data.BaseDataModel;
import pl.norravia.base.data.BaseError;
import pl.velvolin.data.openapi.UserProfile;

public class UserProfileModel extends BaseDataModel<UserProfile> implements Parcelable {

    public static final Parcelable.Creator<UserProfileModel> CREATOR = new Parcelable.Creator<UserProfileModel>() {
        @Override
        public UserProfileModel createFromParcel(Parcel source) {
            return new UserProfileModel(source);
        }

        @Override
        public UserProfileModel[] newArray(int size) {
            return new UserProfileModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.error, flags);
    }

    public UserProfileModel() {
    }

    protected UserProfileModel(Parcel in) {
        // readParcelable needs the UserProfile class loader to find that type's CREATOR. Reading
        // error before data would give each field the other's object.
        this.data = in.readParcelable(UserProfile.class.getClassLoader());
        this.error = in.readParcelable(BaseError.class.getClassLoader());
    }
}
