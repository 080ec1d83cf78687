/*
 * Holds an open API error that Jackson reads from the status, title and detail keys, ignoring any
 * other key, and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same order: status, then title, then detail.
 */
package pl.norravia.base.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The error part of an open API answer: its HTTP status, a short title and the detail shown to the
 * user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseError implements Parcelable {

    @JsonProperty("status")
    protected int status;

    @JsonProperty("title")
    protected String title;

    @JsonProperty("detail")
    protected String detail;

    public BaseError() {
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * The detail when the answer has one, else the title.
     */
    public String getMessage() {
        // An empty detail is still returned; only a null detail falls back to the title, and both
        // may be null.
        return detail != null ? detail : title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.detail);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; reordering either side swaps title
     * and detail, since both are strings.
     */
    protected BaseError(Parcel in) {
        this.status = in.readInt();
        this.title = in.readString();
        this.detail = in.readString();
    }

    public static final Parcelable.Creator<BaseError> CREATOR = new Parcelable.Creator<BaseError>() {
        @Override
        public BaseError createFromParcel(Parcel source) {
            return new BaseError(source);
        }

        @Override
        public BaseError[] newArray(int size) {
            return new BaseError[size];
        }
    };
}
