/*
 * Lets Jackson read the current and minimal version strings from JSON and carries them between
 * screens in a parcel; both stay plain strings and are not parsed into numbers.
 */
package pl.velvolin.data.apimessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The app version that the message is about: the newest one and the oldest one still supported.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Version implements Parcelable {

    @JsonProperty("current")
    private String current;

    /**
     * A missing minimal key leaves this null, as a missing current key does for current.
     */
    @JsonProperty("minimal")
    private String minimal;

    public Version() {
    }

    public String getCurrent() {
        return current;
    }

    public String getMinimal() {
        return minimal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.current);
        dest.writeString(this.minimal);
    }

    /**
     * Reads current and then minimal, the order in which writeToParcel wrote them; a mismatch
     * would swap the newest version and the oldest supported one.
     */
    protected Version(Parcel in) {
        this.current = in.readString();
        this.minimal = in.readString();
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel source) {
            return new Version(source);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };
}
