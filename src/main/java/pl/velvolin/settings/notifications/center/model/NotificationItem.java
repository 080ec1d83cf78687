/*
 * Holds one notification entry: its id, its NotificationItemUI text and flags, and selected and
 * visible state that the setters change later. It is Parcelable so entries can travel in a Bundle
 * or Intent, which means writeToParcel and the Parcel constructor must keep the same field order:
 * id, ui, selected, visible.
 */
package pl.velvolin.settings.notifications.center.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationItem implements Parcelable {

    private int notificationId;
    private NotificationItemUI ui;
    private boolean selected;
    /**
     * This flag is independent of NotificationItemUI's own visible flag, and neither one is
     * derived from the other.
     */
    private boolean visible;

    public int getNotificationId() {
        return notificationId;
    }

    public NotificationItemUI getUi() {
        return ui;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * selected and visible start as false, and only the setters or a parcel restore change them.
     */
    public NotificationItem(int notificationId, NotificationItemUI ui) {
        this.notificationId = notificationId;
        this.ui = ui;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.notificationId);
        // The nested object is written together with its class name, so readParcelable can rebuild
        // it with NotificationItemUI's class loader.
        dest.writeParcelable(this.ui, flags);
        // Each boolean is written as a single byte, 1 or 0, and is read back as true for any
        // non-zero byte.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
    }

    protected NotificationItem(Parcel in) {
        this.notificationId = in.readInt();
        this.ui = in.readParcelable(NotificationItemUI.class.getClassLoader());
        this.selected = in.readByte() != 0;
        this.visible = in.readByte() != 0;
    }

    public static final Creator<NotificationItem> CREATOR = new Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel source) {
            return new NotificationItem(source);
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };
}
