/*
 * Represents a saved search as returned in JSON: location and category filters, result counts with
 * display labels, two links, an alarm flag, label collections, search parameters and query
 * suggestions. Jackson fills the fields by JSON name and ignores unknown keys, and custom
 * deserializers build mobileLabels and parameters. The object travels through a Parcel, where
 * writeToParcel and the private Parcel constructor must keep the same field order.
 * getLocationLabel takes its value from the nested mobileLabels map and not from a field of its
 * own.
 */
package pl.velvolin.data.observed;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.velvolin.data.deserializers.ObservedLabelsDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObservedSearch implements Parcelable, ExternalParameterProvider {
    /**
     * These keys select the outer "location" entry of mobileLabels and the "name" value inside it.
     */
    public static final String LOCATION_LABEL_NAME = "location";
    public static final String MOBILE_LABELS_NAME_KEY = "name";

    /**
     * Built by ObservedLabelsDeserializer. This field is not written to the Parcel, so a restored
     * copy has null here, and its getLocationLabel returns null.
     */
    @JsonProperty("labels_mobile")
    @JsonDeserialize(using = ObservedLabelsDeserializer.class)
    private HashMap<String, HashMap<String, String>> mobileLabels;

    /**
     * Starts as an empty list, so it is non-null when the JSON omits the key. The same holds for
     * labels below.
     */
    @JsonProperty("labels_mobile_upper")
    private ArrayList<String> upperLabels = new ArrayList<>();

    @JsonProperty("labels")
    private HashMap<String, String> labels = new HashMap<>();

    @JsonProperty("region")
    private String region;
    @JsonProperty("subregion")
    private String subregion;
    @JsonProperty("category")
    private String category;
    @JsonProperty("shopId")
    private String shopId;
    @JsonProperty("city")
    private String city;
    @JsonProperty("district")
    private String district;
    /**
     * Primitive longs default to 0 when the JSON has no count.
     */
    @JsonProperty("found")
    private long found;
    @JsonProperty("found_label")
    private String foundLabel;
    @JsonProperty("found_all")
    private long foundAll;
    @JsonProperty("found_all_label")
    private String foundAllLabel;
    @JsonProperty("link_all")
    private String url;
    @JsonProperty("link")
    private String urlNewAds;
    @JsonProperty("id")
    private String id;
    /**
     * Boxed so that a missing value stays null and differs from false.
     */
    @JsonProperty("alarm")
    private Boolean alarm;
    @JsonProperty("params")
    @JsonDeserialize(using = ObservedSearchParamsDeserializer.class)
    private ObservedSearchParameters parameters;
    /**
     * Has no JSON binding and no setter, so it is non-null only after a Parcel restore that
     * carried a value.
     */
    private String params;
    @JsonProperty("suggest")
    List<String> querySuggestions;

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public String getSubregion() {
        return subregion;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    public long getFound() {
        return found;
    }

    public void setFound(long found) {
        this.found = found;
    }

    public String getFoundLabel() {
        return foundLabel;
    }

    public long getFoundAll() {
        return foundAll;
    }

    public String getFoundAllLabel() {
        return foundAllLabel;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlNewAds() {
        return urlNewAds;
    }

    public String getId() {
        return id;
    }

    public Boolean getAlarm() {
        return alarm;
    }

    public void setAlarm(Boolean alarm) {
        this.alarm = alarm;
    }

    public ObservedSearch() {
    }

    private ObservedSearch(Parcel in) {
        region = in.readString();
        subregion = in.readString();
        category = in.readString();
        shopId = in.readString();
        city = in.readString();
        district = in.readString();
        found = in.readLong();
        foundLabel = in.readString();
        foundAll = in.readLong();
        foundAllLabel = in.readString();
        url = in.readString();
        urlNewAds = in.readString();
        id = in.readString();
        // readValue mirrors writeValue and brings back null, true or false.
        alarm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // These collections were written as Serializable, hence the unchecked casts back to their
        // concrete types.
        upperLabels = (ArrayList<String>) in.readSerializable();
        labels = (HashMap<String, String>) in.readSerializable();
        parameters = in.readParcelable(ObservedSearchParameters.class.getClassLoader());
        params = in.readString();
        // readList appends into an existing list, so one is created first.
        querySuggestions = new ArrayList<>();
        in.readList(querySuggestions, null);
    }

    public ArrayList<String> getUpperLabels() {
        return upperLabels;
    }

    public HashMap<String, String> getLabels() {
        return labels;
    }

    @Override
    public ObservedSearchParameters getParameters() {
        return parameters;
    }

    public HashMap<String, HashMap<String, String>> getMobileLabels() {
        return mobileLabels;
    }

    public String getParams() {
        return params;
    }

    @Override
    public String getLocationLabel() {
        // Returns null when mobileLabels is null or has no "location" entry. For example,
        // {"location":{"name":"Warsaw"}} yields "Warsaw", and an entry without "name" yields null.
        return getMobileLabels() != null && getMobileLabels().containsKey(LOCATION_LABEL_NAME)
                ? getMobileLabels().get(LOCATION_LABEL_NAME).get(MOBILE_LABELS_NAME_KEY)
                : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the private Parcel constructor field for field.
        dest.writeString(this.region);
        dest.writeString(this.subregion);
        dest.writeString(this.category);
        dest.writeString(this.shopId);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeLong(this.found);
        dest.writeString(this.foundLabel);
        dest.writeLong(this.foundAll);
        dest.writeString(this.foundAllLabel);
        dest.writeString(this.url);
        dest.writeString(this.urlNewAds);
        dest.writeString(this.id);
        // writeValue records the type, which keeps a null alarm distinct from false.
        dest.writeValue(this.alarm);
        dest.writeSerializable(this.upperLabels);
        dest.writeSerializable(this.labels);
        dest.writeParcelable(this.parameters, flags);
        dest.writeString(this.params);
        dest.writeList(this.querySuggestions);
    }

    /**
     * Android uses this CREATOR to rebuild ObservedSearch instances from a Parcel.
     */
    public static final Parcelable.Creator<ObservedSearch> CREATOR = new Parcelable.Creator<ObservedSearch>() {
        @Override
        public ObservedSearch createFromParcel(Parcel source) {
            return new ObservedSearch(source);
        }

        @Override
        public ObservedSearch[] newArray(int size) {
            return new ObservedSearch[size];
        }
    };
}
