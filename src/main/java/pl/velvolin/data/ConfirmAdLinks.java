/*
 * Four link strings read from the JSON keys edit, view, limit and payment, and passed between
 * components as a Parcelable; unknown JSON keys are ignored.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmAdLinks implements Parcelable {
    @JsonProperty("edit")
    public String edit;

    @JsonProperty("view")
    public String view;

    @JsonProperty("limit")
    public String limit;

    @JsonProperty("payment")
    public String payment;

    public ConfirmAdLinks() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order, and the protected constructor reads the same order, so a
        // new field must go at the same position on both sides. Null strings survive the round
        // trip because writeString records null.
        dest.writeString(this.edit);
        dest.writeString(this.view);
        dest.writeString(this.limit);
        dest.writeString(this.payment);
    }

    protected ConfirmAdLinks(Parcel in) {
        this.edit = in.readString();
        this.view = in.readString();
        this.limit = in.readString();
        this.payment = in.readString();
    }

    public static final Parcelable.Creator<ConfirmAdLinks> CREATOR = new Parcelable.Creator<ConfirmAdLinks>() {
        public ConfirmAdLinks createFromParcel(Parcel source) {
            return new ConfirmAdLinks(source);
        }

        public ConfirmAdLinks[] newArray(int size) {
            return new ConfirmAdLinks[size];
        }
    };
}
