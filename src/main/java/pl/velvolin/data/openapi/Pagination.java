/*
 * Holds the paging links of a list response as four Href objects read from JSON: self, first, next
 * and last. It passes them between Android components as a Parcelable.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Pagination implements Parcelable {
    @JsonProperty("self")
    private Href self;

    @JsonProperty("first")
    private Href first;

    @JsonProperty("next")
    private Href next;

    @JsonProperty("last")
    private Href last;

    public Href getSelf() {
        return self;
    }

    public Href getFirst() {
        return first;
    }

    /**
     * Null when the JSON has no next link; writeParcelable and readParcelable keep a null link
     * null across a round trip.
     */
    public Href getNext() {
        return next;
    }

    public Href getLast() {
        return last;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.self, flags);
        dest.writeParcelable(this.first, flags);
        dest.writeParcelable(this.next, flags);
        dest.writeParcelable(this.last, flags);
    }

    public Pagination() {
    }

    protected Pagination(Parcel in) {
        // Each link is read with Href's class loader in the order self, first, next, last, which
        // matches writeToParcel.
        this.self = in.readParcelable(Href.class.getClassLoader());
        this.first = in.readParcelable(Href.class.getClassLoader());
        this.next = in.readParcelable(Href.class.getClassLoader());
        this.last = in.readParcelable(Href.class.getClassLoader());
    }

    public static final Parcelable.Creator<Pagination> CREATOR = new Parcelable.Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel source) {
            return new Pagination(source);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };
}
