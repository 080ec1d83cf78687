/*
 * A distance-based suggestion for an empty listing, holding a distance value, an ad count and a
 * label for that count. It is parsed from JSON and carried between components as a Parcelable.
 */
package pl.velvolin.data.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoResultDistance implements Parcelable {

    public static final Creator<NoResultDistance> CREATOR = new Creator<NoResultDistance>() {
        @Override
        public NoResultDistance createFromParcel(Parcel source) {
            return new NoResultDistance(source);
        }

        @Override
        public NoResultDistance[] newArray(int size) {
            return new NoResultDistance[size];
        }
    };

    /**
     * Both int fields default to 0 when the JSON omits dist or counter, so a 0 cannot be told
     * apart from a missing value.
     */
    @JsonProperty("dist")
    private int distValue;

    @JsonProperty("counter")
    private int counter;

    @JsonProperty("counter_label")
    private String counterLabel;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes distValue, counter and counterLabel in this order, which the Parcel constructor must
     * read back identically.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.distValue);
        dest.writeInt(this.counter);
        dest.writeString(this.counterLabel);
    }

    /**
     * Jackson creates instances through this constructor before filling the annotated fields.
     */
    public NoResultDistance() {
    }

    public int getDistValue() {
        return distValue;
    }

    public int getCounter() {
        return counter;
    }

    public String getCounterLabel() {
        return counterLabel;
    }

    /**
     * Mirrors writeToParcel: two ints and then a string. Any new field needs the same position on
     * both sides.
     */
    private NoResultDistance(Parcel in) {
        this.distValue = in.readInt();
        this.counter = in.readInt();
        this.counterLabel = in.readString();
    }
}
