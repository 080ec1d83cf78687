/*
 * Describes one validation failure, made of the field name, a title and a detail text, bound from
 * JSON into private fields and carried through a Parcel.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Validation error information
 */
public class ValidationError implements Parcelable {
    /**
     * Name of field with validation error
     */
    @JsonProperty("field")
    private String field;
    /**
     * Error title
     */
    @JsonProperty("title")
    private String title;

    /**
     * Error details
     */
    @JsonProperty("detail")
    private String detail;

    public String getField() {
        return field;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is field, title, detail. The Parcel constructor reads in the same order, and
        // swapping either side would move each text into the wrong member.
        dest.writeString(this.field);
        dest.writeString(this.title);
        dest.writeString(this.detail);
    }

    public ValidationError() {
    }

    protected ValidationError(Parcel in) {
        this.field = in.readString();
        this.title = in.readString();
        this.detail = in.readString();
    }

    public static final Parcelable.Creator<ValidationError> CREATOR = new Parcelable.Creator<ValidationError>() {
        @Override
        public ValidationError createFromParcel(Parcel source) {
            return new ValidationError(source);
        }

        @Override
        public ValidationError[] newArray(int size) {
            return new ValidationError[size];
        }
    };
}
