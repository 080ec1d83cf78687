/*
 * String parameters bound from JSON and carried as a Parcelable. All four values, including the
 * login flag, are kept as strings exactly as received.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmAdParams implements Parcelable {
    @JsonProperty("id")
    public String id;

    @JsonProperty("is_logged")
    public String isLogged;

    /**
     * Bound from the JSON key "edit" despite the field name. Renaming the field leaves the mapping
     * unchanged, but changing the annotation changes it.
     */
    @JsonProperty("edit")
    public String ad_status;

    @JsonProperty("active_by_packet")
    public String activeByPacket;

    public ConfirmAdParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these four strings in the same order. Keeping both lists
        // aligned is the only thing that ties each value to its field.
        dest.writeString(this.id);
        dest.writeString(this.isLogged);
        dest.writeString(this.ad_status);
        dest.writeString(this.activeByPacket);
    }

    protected ConfirmAdParams(Parcel in) {
        this.id = in.readString();
        this.isLogged = in.readString();
        this.ad_status = in.readString();
        this.activeByPacket = in.readString();
    }

    public static final Parcelable.Creator<ConfirmAdParams> CREATOR = new Parcelable.Creator<ConfirmAdParams>() {
        public ConfirmAdParams createFromParcel(Parcel source) {
            return new ConfirmAdParams(source);
        }

        public ConfirmAdParams[] newArray(int size) {
            return new ConfirmAdParams[size];
        }
    };
}
