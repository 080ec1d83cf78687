/*
 * Binds the ab_tests object of a JSON response into a map of maps and carries it in a Parcel. The
 * whole map is written as one Serializable, which works because HashMap, String and Boolean are
 * all serializable.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AbTestResponse implements Parcelable {

    @JsonProperty("ab_tests")
    private HashMap<String, HashMap<String, Boolean>> tests;

    public HashMap<String, HashMap<String, Boolean>> getTests() {
        return tests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.tests);
    }

    public AbTestResponse() {
    }

    private AbTestResponse(Parcel in) {
        // Unchecked cast. The stored object is the map that writeToParcel wrote, so the nested
        // types match.
        this.tests = (HashMap<String, HashMap<String, Boolean>>) in.readSerializable();
    }

    public static final Creator<AbTestResponse> CREATOR = new Creator<AbTestResponse>() {
        @Override
        public AbTestResponse createFromParcel(Parcel source) {
            return new AbTestResponse(source);
        }

        @Override
        public AbTestResponse[] newArray(int size) {
            return new AbTestResponse[size];
        }
    };
}
