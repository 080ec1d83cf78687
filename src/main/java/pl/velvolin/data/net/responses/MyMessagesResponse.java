/*
 * Jackson mapping of a page of the user's messages, with paging counters and a badge count. It can
 * be passed as a Parcelable that holds the message list.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.account.MyMessage;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyMessagesResponse implements Parcelable {

    @JsonProperty("total_items")
    public long totalItems;

    @JsonProperty("items_on_page")
    public int itemsOnPage;

    @JsonProperty("page")
    public int page;

    @JsonProperty("total_pages")
    public int totalPages;

    /**
     * badge is an Integer, so it is null rather than 0 when the key is missing.
     */
    @JsonProperty("badge")
    public Integer badge;

    @JsonProperty("messages")
    public List<MyMessage> messages;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The message list is written as a typed list, which the private constructor reads back
        // with MyMessage.CREATOR.
        dest.writeTypedList(messages);
    }

    public MyMessagesResponse() {
    }

    private MyMessagesResponse(Parcel in) {
        // readTypedList adds into an existing list rather than creating one, so messages must be
        // non-null before the call.
        if (messages == null) {
            messages = new ArrayList<>();
        }
        in.readTypedList(messages, MyMessage.CREATOR);
    }

    public static final Parcelable.Creator<MyMessagesResponse> CREATOR = new Parcelable.Creator<MyMessagesResponse>() {
        @Override
        public MyMessagesResponse createFromParcel(Parcel source) {
            return new MyMessagesResponse(source);
        }

        @Override
        public MyMessagesResponse[] newArray(int size) {
            return new MyMessagesResponse[size];
        }
    };
}
