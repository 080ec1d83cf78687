/*
 * Registration form model that adds two flags, acceptance of the rules and newsletter opt-in, to
 * the base email, password and name. It writes the parent's fields first and then one byte per
 * flag, and the Parcel constructor reads them back in the same order.
 */
package pl.velvolin.fragments.myaccount.register.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterFormModelWithRules extends RegisterFormModel  {
    public boolean rules;
    public boolean newsletter;

    public RegisterFormModelWithRules() {
    }

    /**
     * The last argument is stored in the newsletter field.
     */
    public RegisterFormModelWithRules(String email, String password, String name, boolean rules, boolean noturgent) {
        super(email, password, name);
        this.rules = rules;
        this.newsletter = noturgent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each flag takes one byte, 1 for true and 0 for false. These writes must stay in the same
        // order as the reads in the Parcel constructor, after the parent's fields.
        dest.writeByte(rules ? (byte) 1 : (byte) 0);
        dest.writeByte(newsletter ? (byte) 1 : (byte) 0);
    }

    protected RegisterFormModelWithRules(Parcel in) {
        super(in);
        // Any nonzero byte reads as true.
        this.rules = in.readByte() != 0;
        this.newsletter = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RegisterFormModelWithRules> CREATOR = new Parcelable.Creator<RegisterFormModelWithRules>() {
        public RegisterFormModelWithRules createFromParcel(Parcel source) {
            return new RegisterFormModelWithRules(source);
        }

        public RegisterFormModelWithRules[] newArray(int size) {
            return new RegisterFormModelWithRules[size];
        }
    };
}
