/*
 * Carries the display text of a notification entry, a title and a message, with enabled and
 * visible flags. Values are fixed at construction and only getters are exposed. Parcel copies go
 * in the order title, message, enabled, visible.
 */
package pl.velvolin.settings.notifications.center.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationItemUI implements Parcelable{
    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    private String title;
    private String message;
    /**
     * Every constructor overwrites these true defaults, and the two-argument form does so with the
     * explicit true, true it passes.
     */
    private boolean enabled = true;
    private boolean visible = true;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public NotificationItemUI(String title, String message, boolean enabled, boolean visible) {
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.visible = visible;
    }

    /**
     * Shorthand for an entry that is both enabled and visible: new NotificationItemUI("a", "b")
     * reads back isEnabled() true and isVisible() true.
     */
    public NotificationItemUI(String title, String message) {
        this(title, message, true, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
    }

    protected NotificationItemUI(Parcel in) {
        // The reads must mirror writeToParcel exactly, because swapping title and message here
        // would swap them on every restored entry. writeString accepts null, so a null title
        // survives the round trip as null.
        this.title = in.readString();
        this.message = in.readString();
        this.enabled = in.readByte() != 0;
        this.visible = in.readByte() != 0;
    }

    public static final Creator<NotificationItemUI> CREATOR = new Creator<NotificationItemUI>() {
        @Override
        public NotificationItemUI createFromParcel(Parcel source) {
            return new NotificationItemUI(source);
        }

        @Override
        public NotificationItemUI[] newArray(int size) {
            return new NotificationItemUI[size];
        }
    };
}
