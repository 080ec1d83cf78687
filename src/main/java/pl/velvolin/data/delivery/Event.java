/*
 * Keeps one tracking event from JSON, its date as an unparsed string and its description, and
 * passes it between Android components as a Parcelable. Any check on the date format is left to
 * whatever reads getDate.
 */
package pl.velvolin.data.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One step in a delivery's tracking: when it happened and what happened.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Event implements Parcelable {

    @JsonProperty("date")
    private String date;

    @JsonProperty("description")
    private String description;

    public Event() {
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.description);
    }

    /**
     * Reads date, then description, as writeToParcel writes them; changing the order on one side
     * only would swap the two values.
     */
    protected Event(Parcel in) {
        this.date = in.readString();
        this.description = in.readString();
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
