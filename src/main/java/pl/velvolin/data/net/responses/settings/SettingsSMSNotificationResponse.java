/*
 * Holds a phone number parsed from the JSON key "phone" and passes it between components as a
 * Parcelable that carries only that string. Jackson uses the public no-argument constructor, and
 * only CREATOR reaches the private Parcel one.
 */
package pl.velvolin.data.net.responses.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsSMSNotificationResponse implements Parcelable {

    public static final Parcelable.Creator<SettingsSMSNotificationResponse> CREATOR =
            new Parcelable.Creator<SettingsSMSNotificationResponse>() {
                @Override
                public SettingsSMSNotificationResponse createFromParcel(Parcel source) {
                    return new SettingsSMSNotificationResponse(source);
                }

                @Override
                public SettingsSMSNotificationResponse[] newArray(int size) {
                    return new SettingsSMSNotificationResponse[size];
                }
            };

    @JsonProperty("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null phone is written as a null string and readString restores null, so an absent key
        // is still absent after the round trip.
        dest.writeString(this.phone);
    }

    public SettingsSMSNotificationResponse() {
    }

    private SettingsSMSNotificationResponse(Parcel in) {
        this.phone = in.readString();
    }
}
