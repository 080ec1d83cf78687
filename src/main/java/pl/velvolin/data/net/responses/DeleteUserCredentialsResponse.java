/*
 * Carries the removehash and phone-user flag returned when user credentials are deleted. Jackson
 * fills them from the removehash and isPhoneUser keys, and the object can move between Android
 * components as a Parcelable.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeleteUserCredentialsResponse implements Parcelable {

    /**
     * The fields are public and also have getters, so callers may read or overwrite them directly.
     */
    @JsonProperty("removehash")
    public String removehash;

    @JsonProperty("isPhoneUser")
    public boolean phoneUser;

    public String getRemovehash() {
        return removehash;
    }

    public boolean isPhoneUser() {
        return phoneUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.removehash);
        // The boolean is written as a byte (1 or 0) after removehash. The Parcel constructor reads
        // the string first, then treats any nonzero byte as true.
        dest.writeByte(this.phoneUser ? (byte) 1 : (byte) 0);
    }

    public DeleteUserCredentialsResponse() {
    }

    protected DeleteUserCredentialsResponse(Parcel in) {
        this.removehash = in.readString();
        this.phoneUser = in.readByte() != 0;
    }

    public static final Creator<DeleteUserCredentialsResponse> CREATOR = new Creator<DeleteUserCredentialsResponse>() {
        @Override
        public DeleteUserCredentialsResponse createFromParcel(Parcel source) {
            return new DeleteUserCredentialsResponse(source);
        }

        @Override
        public DeleteUserCredentialsResponse[] newArray(int size) {
            return new DeleteUserCredentialsResponse[size];
        }
    };
}
