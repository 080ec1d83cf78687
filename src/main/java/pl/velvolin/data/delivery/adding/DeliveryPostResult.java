/*
 * Holds the server's answer after a new delivery is submitted: the created id, a loading number,
 * and a map of error messages keyed by string. Jackson fills it from JSON. For a parcel, the two
 * strings are written directly and the error map goes through Java serialization.
 */
package pl.velvolin.data.delivery.adding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryPostResult implements Parcelable{

    @JsonProperty("id")
    private String mId;
    @JsonProperty("loading_num")
    private String mLoadingNum;
    /**
     * Declared as HashMap rather than Map because writeSerializable needs a Serializable type,
     * which HashMap is.
     */
    @JsonProperty("errors")
    private HashMap<String, String> mErrors;

    public DeliveryPostResult() {
    }

    public String getId() {
        return mId;
    }

    public String getLoadingNum() {
        return mLoadingNum;
    }

    public HashMap<String, String> getErrors() {
        return mErrors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mId);
        parcel.writeString(mLoadingNum);
        // The map travels through Java serialization instead of Parcel's own map methods.
        parcel.writeSerializable(mErrors);
    }

    protected DeliveryPostResult(Parcel in) {
        mId = in.readString();
        mLoadingNum = in.readString();
        // Raw, unchecked cast back to HashMap; the key and value types are not checked at runtime.
        mErrors = (HashMap)in.readSerializable();
    }

    public static final Creator<DeliveryPostResult> CREATOR = new Creator<DeliveryPostResult>() {
        @Override
        public DeliveryPostResult createFromParcel(Parcel in) {
            return new DeliveryPostResult(in);
        }

        @Override
        public DeliveryPostResult[] newArray(int size) {
            return new DeliveryPostResult[size];
        }
    };
}
