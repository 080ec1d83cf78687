/*
 * Holds one termination reason for an ad: a numeric id, a label and a flag for whether a
 * description goes with it, parsed from JSON with unknown keys ignored. Parceling covers both its
 * own fields and the status and message fields it inherits from BaseResponse.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TerminationAdReason extends BaseResponse implements Parcelable {
    @JsonProperty("id")
    public long id;

    @JsonProperty("label")
    public String label;

    @JsonProperty("with_description")
    public boolean withDescription;

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isWithDescription() {
        return withDescription;
    }

//region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited status and message are written here directly, after the class's own
        // fields. The Parcel constructor reads id, label, flag, status and message in this same
        // order.
        dest.writeLong(this.id);
        dest.writeString(this.label);
        // true is written as byte 1 and false as 0.
        dest.writeByte(this.withDescription ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        dest.writeString(this.message);
    }

    public TerminationAdReason() {
    }

    private TerminationAdReason(Parcel in) {
        this.id = in.readLong();
        this.label = in.readString();
        this.withDescription = in.readByte() != 0;
        this.status = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<TerminationAdReason> CREATOR = new Parcelable.Creator<TerminationAdReason>() {
        @Override
        public TerminationAdReason createFromParcel(Parcel source) {
            return new TerminationAdReason(source);
        }

        @Override
        public TerminationAdReason[] newArray(int size) {
            return new TerminationAdReason[size];
        }
    };

//endregion
}
