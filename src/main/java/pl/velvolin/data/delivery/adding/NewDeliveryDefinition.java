/*
 * Holds the options offered when creating a new delivery: dependent ads, free service definitions
 * and available package dimensions. Jackson fills the three lists from JSON. Each list is
 * parcelled as a typed list using its element's CREATOR, written and read in the same order.
 */
package pl.velvolin.data.delivery.adding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewDeliveryDefinition implements Parcelable{

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when the key
     * is absent from the JSON. An explicit JSON null still replaces it.
     */
    @JsonProperty("dependent_ad")
    private List<AdDelivery> mDependandAds = new ArrayList<>();

    @JsonProperty("free_services")
    private List<ServicesParamDefinition> mServicesOptionDefinitions = new ArrayList<>();

    @JsonProperty("dimensions")
    private List<PackageDimension> mAvailablePackageDimensions = new ArrayList<>();


    public NewDeliveryDefinition() {
    }



    /**
     * Reads the lists in the order writeToParcel writes them: ads, services, dimensions. An empty
     * list written comes back as an empty list.
     */
    protected NewDeliveryDefinition(Parcel in) {
        mDependandAds = in.createTypedArrayList(AdDelivery.CREATOR);
        mServicesOptionDefinitions = in.createTypedArrayList(ServicesParamDefinition.CREATOR);
        mAvailablePackageDimensions = in.createTypedArrayList(PackageDimension.CREATOR);
    }

    public static final Creator<NewDeliveryDefinition> CREATOR = new Creator<NewDeliveryDefinition>() {
        @Override
        public NewDeliveryDefinition createFromParcel(Parcel in) {
            return new NewDeliveryDefinition(in);
        }

        @Override
        public NewDeliveryDefinition[] newArray(int size) {
            return new NewDeliveryDefinition[size];
        }
    };

    /**
     * Returns the internal list itself, so changes a caller makes are seen by this object.
     */
    public List<AdDelivery> getDependandAds() {
        return mDependandAds;
    }

    public List<ServicesParamDefinition> getServicesOptionDefinitions() {
        return mServicesOptionDefinitions;
    }

    public List<PackageDimension> getAvailablePackageDimensions() {
        return mAvailablePackageDimensions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mDependandAds);
        dest.writeTypedList(this.mServicesOptionDefinitions);
        dest.writeTypedList(this.mAvailablePackageDimensions);
    }
}
