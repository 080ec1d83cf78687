/*
 * Holds eight booleans parsed from JSON keys prefixed "settings_", one per settings section, and
 * passes them through a Parcel. Jackson sets the package-private fields by key, ignores unknown
 * keys and leaves absent ones false. Callers only read the values through getters. writeToParcel
 * and the private Parcel constructor share one fixed field order.
 */
package pl.velvolin.data.net.responses.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsDefinitionResponse implements Parcelable {

    public static final Parcelable.Creator<SettingsDefinitionResponse> CREATOR = new Parcelable.Creator<SettingsDefinitionResponse>() {
        @Override
        public SettingsDefinitionResponse createFromParcel(Parcel source) {
            return new SettingsDefinitionResponse(source);
        }

        @Override
        public SettingsDefinitionResponse[] newArray(int size) {
            return new SettingsDefinitionResponse[size];
        }
    };

    @JsonProperty("settings_personal")
    boolean personal;

    @JsonProperty("settings_password")
    boolean password;

    /**
     * Key names and field names differ: "settings_changeemail" fills changeMail and
     * "settings_notifications" fills mailNotifications. Search by key when matching server output.
     */
    @JsonProperty("settings_changeemail")
    boolean changeMail;

    @JsonProperty("settings_notifications")
    boolean mailNotifications;

    @JsonProperty("settings_invoice")
    boolean invoice;

    @JsonProperty("settings_sms")
    boolean sms;

    @JsonProperty("settings_delete")
    boolean delete;

    @JsonProperty("settings_changephone")
    boolean changePhone;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte is written per flag, in the order personal, password, changeMail,
        // mailNotifications, invoice, sms, delete, changePhone. With only sms and delete true, the
        // bytes are 0,0,0,0,0,1,1,0.
        dest.writeByte(personal ? (byte) 1 : (byte) 0);
        dest.writeByte(password ? (byte) 1 : (byte) 0);
        dest.writeByte(changeMail ? (byte) 1 : (byte) 0);
        dest.writeByte(mailNotifications ? (byte) 1 : (byte) 0);
        dest.writeByte(invoice ? (byte) 1 : (byte) 0);
        dest.writeByte(sms ? (byte) 1 : (byte) 0);
        dest.writeByte(delete ? (byte) 1 : (byte) 0);
        dest.writeByte(changePhone ? (byte) 1 : (byte) 0);
    }

    public SettingsDefinitionResponse() {
    }

    public boolean isPersonal() {
        return personal;
    }

    public boolean isPassword() {
        return password;
    }

    public boolean isChangeMail() {
        return changeMail;
    }

    public boolean isMailNotifications() {
        return mailNotifications;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public boolean isSms() {
        return sms;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isChangePhone() {
        return changePhone;
    }

    /**
     * Reads the eight bytes back in the same order. A new field must be added at the same position
     * in both methods.
     */
    private SettingsDefinitionResponse(Parcel in) {
        this.personal = in.readByte() != 0;
        this.password = in.readByte() != 0;
        this.changeMail = in.readByte() != 0;
        this.mailNotifications = in.readByte() != 0;
        this.invoice = in.readByte() != 0;
        this.sms = in.readByte() != 0;
        this.delete = in.readByte() != 0;
        this.changePhone = in.readByte() != 0;
    }
}
