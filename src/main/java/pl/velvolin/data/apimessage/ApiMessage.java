/*
 * Holds a message that Jackson reads from JSON: an alert, a version and a package name. Android
 * can pass it between components as a Parcelable. Unknown JSON keys are ignored. The fields have
 * no setters, so after parsing they are set only by the Parcel constructor. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package pl.velvolin.data.apimessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiMessage implements Parcelable {
    @JsonProperty("alert")
    private Alert alert;

    @JsonProperty("version")
    private Version version;

    @JsonProperty("package_name")
    private String packageName;

    public Alert getAlert() {
        return alert;
    }

    public Version getVersion() {
        return version;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order alert, version, package name must match the reads in the Parcel constructor,
        // or each value is read back into the wrong field.
        dest.writeParcelable(this.alert, 0);
        dest.writeParcelable(this.version, 0);
        dest.writeString(this.packageName);
    }

    public ApiMessage() {
    }

    protected ApiMessage(Parcel in) {
        this.alert = in.readParcelable(Alert.class.getClassLoader());
        this.version = in.readParcelable(Version.class.getClassLoader());
        this.packageName = in.readString();
    }

    public static final Creator<ApiMessage> CREATOR = new Creator<ApiMessage>() {
        @Override
        public ApiMessage createFromParcel(Parcel source) {
            return new ApiMessage(source);
        }

        @Override
        public ApiMessage[] newArray(int size) {
            return new ApiMessage[size];
        }
    };
}
