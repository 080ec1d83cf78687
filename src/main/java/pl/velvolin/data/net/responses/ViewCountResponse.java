/*
 * Holds a view count together with a user's online status text, a nullable online flag and a
 * message response time model. The values are parsed from JSON and carried through a Parcel;
 * unknown keys are ignored.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class ViewCountResponse implements Parcelable {
    @JsonProperty ("views")
    private long count;
    @JsonProperty ("user_online_status")
    private String userStatus;
    @JsonProperty ("is_online")
    @Nullable
    private Boolean userOnline;
    @JsonProperty ("message_response_time")
    private MessageResponseTimeModel messageResponseTimeModel;

    public long getCount() {
        return count;
    }

    public String getUserStatus() {
        return userStatus;
    }

    @Nullable
    public Boolean getUserOnline() {
        return userOnline;
    }

    public MessageResponseTimeModel getMessageResponseTimeModel() {
        return messageResponseTimeModel;
    }

    public ViewCountResponse() {
    }

    // Renders the count in decimal with no grouping, so 1500 becomes "1500".
    public String getCountText() {
        return String.valueOf (count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.count);
        dest.writeString(this.userStatus);
        // writeValue keeps the Boolean boxed, so null, true and false all survive the round trip;
        // a single byte could not carry null.
        dest.writeValue(this.userOnline);
        dest.writeParcelable(this.messageResponseTimeModel, flags);
    }

    protected ViewCountResponse(Parcel in) {
        this.count = in.readLong();
        this.userStatus = in.readString();
        // readValue returns Object, so the cast restores the Boolean written by writeValue, or
        // null.
        this.userOnline = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The read order of count, status, online flag and model matches writeToParcel.
        this.messageResponseTimeModel = in.readParcelable(MessageResponseTimeModel.class.getClassLoader());
    }

    public static final Creator<ViewCountResponse> CREATOR = new Creator<ViewCountResponse>() {
        @Override
        public ViewCountResponse createFromParcel(Parcel source) {
            return new ViewCountResponse(source);
        }

        @Override
        public ViewCountResponse[] newArray(int size) {
            return new ViewCountResponse[size];
        }
    };
}
