/*
 * Carries a user's numeric id, name and show-photo flag, filled by Jackson from the id, name and
 * show_photo JSON properties with unknown properties ignored, and transferable through a Parcel.
 * Jackson creates it through the no-argument constructor. writeToParcel and the Parcel constructor
 * must keep the id, name, flag order.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleUserProfile implements Parcelable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("show_photo")
    private boolean showPhoto;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShowPhoto() {
        return showPhoto;
    }

    public SimpleUserProfile(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        dest.writeByte(this.showPhoto ? (byte) 1 : (byte) 0);
    }

    protected SimpleUserProfile(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.showPhoto = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SimpleUserProfile> CREATOR = new Parcelable.Creator<SimpleUserProfile>() {
        @Override
        public SimpleUserProfile createFromParcel(Parcel source) {
            return new SimpleUserProfile(source);
        }

        @Override
        public SimpleUserProfile[] newArray(int size) {
            return new SimpleUserProfile[size];
        }
    };
}
