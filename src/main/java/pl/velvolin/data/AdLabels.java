/*
 * Holds display labels for an ad, bound from JSON through the annotated snake_case keys, plus a
 * list of PhotoSet entries, and passes them between components as a Parcelable. writeToParcel and
 * the private Parcel constructor must agree on field order: query, location, count, distance and
 * icon, then the typed photo list.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class AdLabels implements Parcelable {
    @JsonProperty("query_label")
    private String query_label;
    @JsonProperty("location_label")
    private String location_label;
    @JsonProperty("parameters_count")
    private int parametersCount;
    @JsonProperty("dist_label")
    private String dist_label;
    @JsonProperty("category_icon")
    private String category_icon;
    private List<PhotoSet> photos;

    public AdLabels() {
    }

    public String getQueryLabel() {
        return query_label;
    }

    public String getLocationLabel() {
        return location_label;
    }

    public int getParametersCount() {
        return parametersCount;
    }

    public String getDistLabel() {
        return dist_label;
    }

    public String getCategoryIcon() {
        return category_icon;
    }

    public List<PhotoSet> getPhotos() {
        return photos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(query_label);
        dest.writeString(location_label);
        dest.writeInt(parametersCount);
        dest.writeString(dist_label);
        dest.writeString(category_icon);
        // Each PhotoSet is written without its class name, so reading it back needs
        // PhotoSet.CREATOR, as the constructor supplies.
        dest.writeTypedList(photos);
    }

    private AdLabels(Parcel in) {
        this.query_label = in.readString();
        this.location_label = in.readString();
        this.parametersCount = in.readInt();
        this.dist_label = in.readString();
        this.category_icon = in.readString();
        // readTypedList fills an existing list instead of returning a new one, so the list is
        // created first; the restored field is therefore never null.
        this.photos = new ArrayList<>();
        in.readTypedList(photos, PhotoSet.CREATOR);
    }

    public static final Parcelable.Creator<AdLabels> CREATOR = new Parcelable.Creator<AdLabels>() {
        public AdLabels createFromParcel(Parcel in) {
            return new AdLabels(in);
        }

        public AdLabels[] newArray(int size) {
            return new AdLabels[size];
        }
    };
}
