/*
 * Wraps a single link string from JSON, found under the href key, and passes it between Android
 * components as a one-field Parcelable.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Href implements Parcelable {
    @JsonProperty("href")
    private String href;

    /**
     * Returns null when the JSON object had no href key or when a null string was parceled.
     */
    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
    }

    public Href() {
    }

    protected Href(Parcel in) {
        this.href = in.readString();
    }

    public static final Parcelable.Creator<Href> CREATOR = new Parcelable.Creator<Href>() {
        @Override
        public Href createFromParcel(Parcel source) {
            return new Href(source);
        }

        @Override
        public Href[] newArray(int size) {
            return new Href[size];
        }
    };
}
