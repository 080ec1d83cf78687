/*
 * Set of yes/no flags for a conversation (active, star, archived, canBlock, blocked, hasUpload),
 * read from JSON with unknown keys ignored. Any flag missing from the JSON stays false. It is
 * parcelled as six single bytes in a fixed order, and the private constructor reads them back in
 * that same order.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Status implements Parcelable {

    @JsonProperty("active")
    public boolean active;

    @JsonProperty("star")
    public boolean star;

    @JsonProperty("archived")
    public boolean archived;

    @JsonProperty("can_block")
    public boolean canBlock;

    @JsonProperty("is_blocked")
    public boolean blocked;

    @JsonProperty("has_upload")
    public boolean hasUpload;

    public Status() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes 1 or 0. A new flag has to be appended at the same position here and
        // in the constructor, or every later flag shifts.
        dest.writeByte(active ? (byte) 1 : (byte) 0);
        dest.writeByte(star ? (byte) 1 : (byte) 0);
        dest.writeByte(archived ? (byte) 1 : (byte) 0);
        dest.writeByte(canBlock ? (byte) 1 : (byte) 0);
        dest.writeByte(blocked ? (byte) 1 : (byte) 0);
        dest.writeByte(hasUpload ? (byte) 1 : (byte) 0);
    }

    private Status(Parcel in) {
        // Any non-zero byte reads back as true.
        this.active = in.readByte() != 0;
        this.star = in.readByte() != 0;
        this.archived = in.readByte() != 0;
        this.canBlock = in.readByte() != 0;
        this.blocked = in.readByte() != 0;
        this.hasUpload = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
