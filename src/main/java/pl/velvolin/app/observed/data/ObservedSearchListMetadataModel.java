/*
 * Metadata for a list of observed searches. Jackson fills totalElements from the "total_elements"
 * JSON field and skips unknown fields. The object travels between Android components as a
 * Parcelable that adds one int to the parent's parcel format.
 */
package pl.velvolin.app.observed.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.openapi.MetadataModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObservedSearchListMetadataModel extends MetadataModel {
    @JsonProperty("total_elements")
    private int totalElements;

    public ObservedSearchListMetadataModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first and totalElements last. The Parcel constructor must read in
        // this same order, or the values shift.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.totalElements);
    }

    protected ObservedSearchListMetadataModel(Parcel in) {
        super(in);
        this.totalElements = in.readInt();
    }

    /**
     * Android uses this creator to rebuild instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<ObservedSearchListMetadataModel> CREATOR = new Parcelable.Creator<ObservedSearchListMetadataModel>() {
        @Override
        public ObservedSearchListMetadataModel createFromParcel(Parcel source) {
            return new ObservedSearchListMetadataModel(source);
        }

        @Override
        public ObservedSearchListMetadataModel[] newArray(int size) {
            return new ObservedSearchListMetadataModel[size];
        }
    };
}
