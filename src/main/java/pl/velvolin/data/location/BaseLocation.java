package pl.velvolin.data.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place that the user can pick as a location: its name, the details shown under it, and the
 * region that it lies in. The parcel holds name, details and region id in that order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseLocation implements Parcelable {

    @JsonProperty("name")
    protected String name;
    @JsonProperty("details")
    protected String details;
    @JsonProperty("region_id")
    protected String regionId;

    public BaseLocation() {
    }

    public BaseLocation(Parcel in) {
        name = in.readString();
        details = in.readString();
        regionId = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * Whether picking this place goes on to the places within it.
     */
    public boolean isNextVisible() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(details);
        dest.writeString(regionId);
    }
}
