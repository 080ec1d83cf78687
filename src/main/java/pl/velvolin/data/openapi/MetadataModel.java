package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "metadata" part of an open API list: the id of the search that gave it. Subclasses add
 * their own fields after these in the parcel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MetadataModel implements Parcelable {

    @JsonProperty("search_id")
    protected String searchId;

    public MetadataModel() {
    }

    public String getSearchId() {
        return searchId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.searchId);
    }

    protected MetadataModel(Parcel in) {
        this.searchId = in.readString();
    }

    public static final Parcelable.Creator<MetadataModel> CREATOR = new Parcelable.Creator<MetadataModel>() {
        @Override
        public MetadataModel createFromParcel(Parcel source) {
            return new MetadataModel(source);
        }

        @Override
        public MetadataModel[] newArray(int size) {
            return new MetadataModel[size];
        }
    };
}
