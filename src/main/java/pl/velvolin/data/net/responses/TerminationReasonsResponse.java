/*
 * Parses a termination questionnaire holding an id, an error text, a question and a list of
 * selectable reasons, each bound into the nested AdTerminationReason type. Both types are
 * Parcelable. The outer writeToParcel writes the reasons as a typed list, which the Parcel
 * constructor rebuilds through AdTerminationReason.CREATOR, so the nested layout is part of the
 * outer one.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TerminationReasonsResponse implements Parcelable {
    @JsonProperty("id")
    public long id;

    @JsonProperty("error")
    public String error;

    @JsonProperty("question")
    public String question;

    @JsonProperty("reasons")
    public List<AdTerminationReason> reasons;

    /**
     * Reads id, error, question and then the reasons, mirroring writeToParcel.
     * createTypedArrayList needs the same CREATOR whose writeToParcel produced each entry.
     */
    protected TerminationReasonsResponse(Parcel in) {
        id = in.readLong();
        error = in.readString();
        question = in.readString();
        reasons = in.createTypedArrayList(AdTerminationReason.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(error);
        dest.writeString(question);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null.
        dest.writeTypedList(reasons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One reason entry with a string id, where the outer response uses a long, plus a label, an
     * int display order and two flags.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class AdTerminationReason implements Parcelable {
        @JsonProperty("id")
        protected String id;
        @JsonProperty("label")
        protected String label;
        @JsonProperty("display_order")
        protected int displayOrder;
        @JsonProperty("with_description")
        protected boolean withDescription;
        @JsonProperty("success")
        protected boolean success;

        public String getLabel() {
            return label;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public boolean isWithDescription() {
            return withDescription;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getId() {
            return id;
        }

    //region Parcelable

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Entry layout is id, label, displayOrder as an int, then withDescription and success
            // as one byte each, 1 for true and 0 for false. The Parcel constructor below reads the
            // same sequence.
            dest.writeString(this.id);
            dest.writeString(this.label);
            dest.writeInt(this.displayOrder);
            dest.writeByte(this.withDescription ? (byte) 1 : (byte) 0);
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        }

        public AdTerminationReason() {
        }

        protected AdTerminationReason(Parcel in) {
            this.id = in.readString();
            this.label = in.readString();
            this.displayOrder = in.readInt();
            this.withDescription = in.readByte() != 0;
            this.success = in.readByte() != 0;
        }

        public static final Parcelable.Creator<AdTerminationReason> CREATOR = new Parcelable.Creator<AdTerminationReason>() {
            @Override
            public AdTerminationReason createFromParcel(Parcel source) {
                return new AdTerminationReason(source);
            }

            @Override
            public AdTerminationReason[] newArray(int size) {
                return new AdTerminationReason[size];
            }
        };

        //endregion
    }

    public static final Parcelable.Creator<TerminationReasonsResponse> CREATOR = new Parcelable.Creator<TerminationReasonsResponse>() {
        @Override
        public TerminationReasonsResponse createFromParcel(Parcel source) {
            return new TerminationReasonsResponse(source);
        }

        @Override
        public TerminationReasonsResponse[] newArray(int size) {
            return new TerminationReasonsResponse[size];
        }
    };

    /**
     * Jackson builds instances through this public no-arg constructor before it fills the
     * annotated fields, since the other constructor takes a Parcel.
     */
    public TerminationReasonsResponse() {
    }
}
