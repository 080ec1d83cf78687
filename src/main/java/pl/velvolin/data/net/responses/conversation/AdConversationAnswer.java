/*
 * Holds one message of an ad conversation, parsed from JSON by Jackson with unknown keys skipped,
 * and passes it between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order: seven strings, the unread flag as one
 * byte, then the attachment list. isRead combines the read label with the message direction to
 * decide whether the message counts as read.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdConversationAnswer implements Parcelable {

    /**
     * These are the values isRead compares type against, and only TYPE_IN is treated as read by
     * itself.
     */
    public static final String TYPE_IN = "in";
    public static final String TYPE_OUT = "out";

    @JsonProperty("id")
    public String id;

    @JsonProperty("date_label")
    public String dateLabel;

    @JsonProperty("date")
    public String date;

    @JsonProperty("type")
    public String type;

    @JsonProperty("attachments")
    public List<AdConversationAttachment> attachments = new ArrayList<>();

    @JsonProperty("message")
    public String message;

    @JsonProperty("read_at_label")
    public String whenReadLabel;

    @JsonProperty("read_at")
    public String whenRead;

    @JsonProperty("unread")
    public boolean unread;

    public AdConversationAnswer() {
    }

    private AdConversationAnswer(Parcel in) {
        id = in.readString();
        dateLabel = in.readString();
        date = in.readString();
        type = in.readString();
        message = in.readString();
        whenReadLabel = in.readString();
        whenRead = in.readString();
        unread = in.readByte() != 0;
        // readTypedList fills the list it is given, so attachments must already exist here; its
        // field initializer runs before this constructor body.
        in.readTypedList(attachments, AdConversationAttachment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(dateLabel);
        dest.writeString(date);
        dest.writeString(type);
        dest.writeString(message);
        dest.writeString(whenReadLabel);
        dest.writeString(whenRead);
        dest.writeByte(unread ? (byte) 1 : (byte) 0);
        dest.writeTypedList(attachments);
    }

    public static final Parcelable.Creator<AdConversationAnswer> CREATOR = new Parcelable.Creator<AdConversationAnswer>() {
        public AdConversationAnswer createFromParcel(Parcel source) {
            return new AdConversationAnswer(source);
        }

        public AdConversationAnswer[] newArray(int size) {
            return new AdConversationAnswer[size];
        }
    };

    /**
     * Returns true when whenReadLabel is neither null nor empty, or when type is "in". For
     * example, type "out" with a null label gives false, while type "in" gives true even with no
     * label.
     */
    public boolean isRead() {
        return !TextUtils.isEmpty(whenReadLabel) || TYPE_IN.equals(type);
    }
}
