/*
 * Holds a minId string and a flat map of search option names to string values. For JSON,
 * ObservedSearchParamsDeserializer builds the instance. Through a Parcel, it travels as a string
 * followed by the map in Serializable form.
 */
package pl.velvolin.data.observed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ObservedSearchParameters implements Parcelable {

    private String minId;
    /**
     * When built by ObservedSearchParamsDeserializer, range options are stored under their base
     * key as "from;to", for example "10;50", ";50" or "10;".
     */
    private HashMap<String, String> searchParams;

    public String getMinId() {
        return minId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public HashMap<String, String> getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(HashMap<String, String> searchParams) {
        this.searchParams = searchParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.minId);
        // The map is written as Serializable and read back in the same order with an unchecked
        // cast.
        dest.writeSerializable(this.searchParams);
    }

    public ObservedSearchParameters() {
    }

    /**
     * Reads minId first and then the map, matching writeToParcel.
     */
    private ObservedSearchParameters(Parcel in) {
        this.minId = in.readString();
        this.searchParams = (HashMap<String, String>) in.readSerializable();
    }

    public static final Parcelable.Creator<ObservedSearchParameters> CREATOR = new Parcelable.Creator<ObservedSearchParameters>() {
        @Override
        public ObservedSearchParameters createFromParcel(Parcel source) {
            return new ObservedSearchParameters(source);
        }

        @Override
        public ObservedSearchParameters[] newArray(int size) {
            return new ObservedSearchParameters[size];
        }
    };
}
