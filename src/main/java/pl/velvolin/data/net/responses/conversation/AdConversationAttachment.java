/*
 * Holds the name and address of one file attached to a conversation message. Jackson fills it from
 * the "name" and "url" keys and drops any other key, and it travels between Android components as
 * a Parcelable.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A file attached to a message in a conversation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdConversationAttachment implements Parcelable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("url")
    private String url;

    public AdConversationAttachment() {
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name, then the url. The parcel constructor below reads them back in that same
     * order, so any field added here must be read at the same place there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.url);
    }

    protected AdConversationAttachment(Parcel in) {
        this.name = in.readString();
        this.url = in.readString();
    }

    public static final Creator<AdConversationAttachment> CREATOR = new Creator<AdConversationAttachment>() {
        @Override
        public AdConversationAttachment createFromParcel(Parcel source) {
            return new AdConversationAttachment(source);
        }

        @Override
        public AdConversationAttachment[] newArray(int size) {
            return new AdConversationAttachment[size];
        }
    };
}
