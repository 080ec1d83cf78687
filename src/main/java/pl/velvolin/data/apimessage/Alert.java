/*
 * Lets Jackson read the title and text from JSON, ignoring unknown keys, and lets the pair travel
 * between screens in a parcel.
 */
package pl.velvolin.data.apimessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A message that the server has for the app's users: its title and text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Alert implements Parcelable {

    @JsonProperty("title")
    private String title;

    @JsonProperty("message")
    private String message;

    /**
     * Jackson needs this no-argument constructor; a missing key leaves its field null.
     */
    public Alert() {
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
    }

    /**
     * Reads the title and then the message, in writeToParcel's order; swapping either side would
     * show the title as the text.
     */
    protected Alert(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
    }

    /**
     * Android finds this creator by its name to rebuild alerts from parcels.
     */
    public static final Creator<Alert> CREATOR = new Creator<Alert>() {
        @Override
        public Alert createFromParcel(Parcel source) {
            return new Alert(source);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };
}
