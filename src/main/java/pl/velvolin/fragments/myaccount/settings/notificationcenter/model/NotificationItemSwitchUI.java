/*
 * Switch-type notification list item that adds no state of its own to NotificationItemUI.
 * Parceling comes from the parent's Parcel constructor, and the CREATOR lets instances cross
 * bundles as this subtype.
 */
package pl.velvolin.fragments.myaccount.settings.notificationcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import pl.velvolin.settings.notifications.center.model.NotificationItemUI;

public class NotificationItemSwitchUI extends NotificationItemUI implements Parcelable {

    /**
     * Private constructor, reached only through CREATOR. All reading from the Parcel happens in
     * the parent constructor.
     */
    private NotificationItemSwitchUI(Parcel in) {
        super(in);
    }

    public NotificationItemSwitchUI(String title, String description) {
        // Only the title and description come from the caller. The parent's two boolean arguments
        // are always passed as false.
        super(title, description, false, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NotificationItemSwitchUI> CREATOR =
            new Parcelable.Creator<NotificationItemSwitchUI>() {
                @Override
                public NotificationItemSwitchUI createFromParcel(Parcel in) {
                    return new NotificationItemSwitchUI(in);
                }

                @Override
                public NotificationItemSwitchUI[] newArray(int size) {
                    return new NotificationItemSwitchUI[size];
                }
            };
}
