/*
 * Parcelable carrying no state: nothing is written and nothing is read, so every parcel round trip
 * gives a fresh empty instance.
 */
package pl.velvolin.app.conversation.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversationFooter implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ConversationFooter() {
    }

    protected ConversationFooter(Parcel in) {
    }

    /**
     * Builds the instance without reading any bytes, which matches the empty write.
     */
    public static final Creator<ConversationFooter> CREATOR = new Creator<ConversationFooter>() {
        public ConversationFooter createFromParcel(Parcel source) {
            return new ConversationFooter(source);
        }

        public ConversationFooter[] newArray(int size) {
            return new ConversationFooter[size];
        }
    };
}
