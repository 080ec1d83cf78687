/*
 * An autocomplete suggestion with an id and display text, bound from JSON and parcelable. The
 * public Parcel constructor reads id then text, matching writeToParcel, so subclasses can call
 * super(in) and then read their own fields after these two.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutocompleteData implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("text")
    public String text;

    public AutocompleteData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first so that a subclass calling super.writeToParcel, as the location variant
        // does, keeps these two strings at the head of its parcel.
        dest.writeString(id);
        dest.writeString(text);
    }

    public AutocompleteData(Parcel in) {
        id = in.readString();
        text = in.readString();
    }

    public static final Parcelable.Creator<AutocompleteData> CREATOR = new Parcelable.Creator<AutocompleteData>() {
        public AutocompleteData createFromParcel(Parcel in) {
            return new AutocompleteData(in);
        }

        public AutocompleteData[] newArray(int size) {
            return new AutocompleteData[size];
        }
    };
}
