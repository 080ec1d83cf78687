/*
 * Holds the location, category, shop and search-option values from a deep link's JSON, and carries
 * them between Android components through a Parcel. Jackson fills the annotated fields by JSON
 * name and skips unknown keys, and the "params" object goes through
 * ObservedSearchParamsDeserializer. locationLabel has no JSON key, so it is filled only by
 * setLocationLabel or by restoring from a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package pl.velvolin.data.observed;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingSearchParameters implements Parcelable, ExternalParameterProvider {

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
    @JsonProperty("params")
    @JsonDeserialize(using = ObservedSearchParamsDeserializer.class)
    private ObservedSearchParameters parameters;
    /**
     * No JSON property is bound here, so a freshly deserialized instance has null until
     * setLocationLabel is called.
     */
    private String locationLabel;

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

    @Override
    public ObservedSearchParameters getParameters() {
        return parameters;
    }

    @Override
    public String getLocationLabel() {
        return locationLabel;
    }

    public void setLocationLabel(String locationLabel) {
        this.locationLabel = locationLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names. This write order must match the read order in the Parcel
        // constructor exactly, or every later value shifts into the wrong field.
        dest.writeString(this.region);
        dest.writeString(this.subregion);
        dest.writeString(this.category);
        dest.writeString(this.shopId);
        dest.writeString(this.city);
        dest.writeString(this.district);
        // The nested parameters are written as a Parcelable, and writeParcelable also accepts
        // null.
        dest.writeParcelable(this.parameters, flags);
        dest.writeString(this.locationLabel);
    }

    /**
     * Jackson needs this no-argument constructor to create the instance before it sets the
     * annotated fields.
     */
    public DeepLinkingSearchParameters() {
    }

    protected DeepLinkingSearchParameters(Parcel in) {
        this.region = in.readString();
        this.subregion = in.readString();
        this.category = in.readString();
        this.shopId = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        // Passing the class loader of ObservedSearchParameters lets the Parcel locate that class's
        // CREATOR when it rebuilds the nested object.
        this.parameters = in.readParcelable(ObservedSearchParameters.class.getClassLoader());
        this.locationLabel = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when it rebuilds an instance or an array from a
     * Parcel.
     */
    public static final Parcelable.Creator<DeepLinkingSearchParameters> CREATOR = new Parcelable.Creator<DeepLinkingSearchParameters>() {
        @Override
        public DeepLinkingSearchParameters createFromParcel(Parcel source) {
            return new DeepLinkingSearchParameters(source);
        }

        @Override
        public DeepLinkingSearchParameters[] newArray(int size) {
            return new DeepLinkingSearchParameters[size];
        }
    };
}
