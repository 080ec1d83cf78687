/*
 * Holds four e-mail notification flags read from JSON and passes them between components as a
 * Parcelable. Jackson sets the protected fields directly by key, skips unknown keys and leaves
 * missing ones false. There are no setters, so after parsing or unparcelling only subclasses or
 * same-package code can change the values.
 */
package pl.velvolin.data.net.responses.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MailNotificationsDefinitionResponse implements Parcelable {

    public static final Parcelable.Creator<MailNotificationsDefinitionResponse> CREATOR =
            new Parcelable.Creator<MailNotificationsDefinitionResponse>() {
                @Override
                public MailNotificationsDefinitionResponse createFromParcel(Parcel source) {
                    return new MailNotificationsDefinitionResponse(source);
                }

                @Override
                public MailNotificationsDefinitionResponse[] newArray(int size) {
                    return new MailNotificationsDefinitionResponse[size];
                }
            };

    @JsonProperty("newsletter")
    protected boolean newsletter;

    @JsonProperty("notifications")
    protected boolean notifications;

    @JsonProperty("alarms")
    protected boolean alarms;

    @JsonProperty("discount")
    protected boolean discount;

    public boolean isNewsletter() {
        return newsletter;
    }

    public boolean isNotifications() {
        return notifications;
    }

    public boolean isAlarms() {
        return alarms;
    }

    public boolean isDiscount() {
        return discount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are written as one byte each, in the order newsletter, notifications, alarms,
        // discount. For example, true,false,false,true becomes 1,0,0,1.
        dest.writeByte(newsletter ? (byte) 1 : (byte) 0);
        dest.writeByte(notifications ? (byte) 1 : (byte) 0);
        dest.writeByte(alarms ? (byte) 1 : (byte) 0);
        dest.writeByte(discount ? (byte) 1 : (byte) 0);
    }

    public MailNotificationsDefinitionResponse() {
    }

    /**
     * Private, so only CREATOR can unparcel. It reads the bytes back in write order and treats any
     * nonzero value as true.
     */
    private MailNotificationsDefinitionResponse(Parcel in) {
        this.newsletter = in.readByte() != 0;
        this.notifications = in.readByte() != 0;
        this.alarms = in.readByte() != 0;
        this.discount = in.readByte() != 0;
    }
}
