/*
 * Holds one answer of a survey question and lets Android pass it between components in a Parcel.
 */
package com.syletia.laquesis.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

/** One answer that a survey question offers: its id and the text shown. */
public class Options implements Parcelable {

    private final String id;
    private final String value;

    public Options(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(value);
    }

    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString gives the id and the
            // second gives the value, matching the write order; swapping either side would swap
            // the two fields.
            return new Options(in.readString(), in.readString());
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}
