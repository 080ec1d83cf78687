/*
 * Wraps a single read-indicator string, with a setter, and parcels it as one string.
 */
package pl.velvolin.app.conversation.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversationReadIndicator implements Parcelable{

    /**
     * May be null, and writeString/readString carry null through the parcel.
     */
    private String readIndicator;

    public void setReadIndicator(String readIndicator) {
        this.readIndicator = readIndicator;
    }

    public String getReadIndicator() {
        return readIndicator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; the parcel constructor reads it back the same way.
        dest.writeString(this.readIndicator);
    }

    public ConversationReadIndicator() {

    }

    protected ConversationReadIndicator(Parcel in) {
        this.readIndicator = in.readString();
    }

    public static final Creator<ConversationReadIndicator> CREATOR = new Creator<ConversationReadIndicator>() {
        public ConversationReadIndicator createFromParcel(Parcel source) {
            return new ConversationReadIndicator(source);
        }

        public ConversationReadIndicator[] newArray(int size) {
            return new ConversationReadIndicator[size];
        }
    };
}
