/*
 * Carries the registration form's three strings so they can travel in a Parcel. writeToParcel
 * writes email, password and name in that order, and the Parcel constructor reads them back in the
 * same order, so the two must change together. Any of the strings may be null. CREATOR builds
 * instances through that constructor.
 */
package pl.velvolin.fragments.myaccount.register.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the registration form holds: the login (an e-mail or a phone number), the password and the
 * name.
 */
public class RegisterFormModel implements Parcelable {
    public String email;
    public String password;
    public String name;

    /**
     * Leaves all three fields null; they are public and meant to be set directly.
     */
    public RegisterFormModel() {
    }

    public RegisterFormModel(String email, String password, String name) {
        this.email = email;
        this.password = password;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(name);
    }

    protected RegisterFormModel(Parcel in) {
        email = in.readString();
        password = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<RegisterFormModel> CREATOR = new Parcelable.Creator<RegisterFormModel>() {
        public RegisterFormModel createFromParcel(Parcel source) {
            return new RegisterFormModel(source);
        }

        public RegisterFormModel[] newArray(int size) {
            return new RegisterFormModel[size];
        }
    };
}
