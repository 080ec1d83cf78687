package pl.velvolin.data.location;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A city of a region, with its district when one is picked; its districts come next when it has
 * any. The parcel holds the region's fields, then city id, district id and whether it has
 * districts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class City extends Region {

    @JsonProperty("city_id")
    protected String cityId;
    @JsonProperty("district_id")
    protected String districtId;
    @JsonProperty("has_districts")
    protected boolean hasDistrict;

    public City() {
    }

    public City(Parcel in) {
        super(in);
        cityId = in.readString();
        districtId = in.readString();
        hasDistrict = in.readInt() == 1;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public boolean getHasDistrict() {
        return hasDistrict;
    }

    public void setHasDistrict(boolean hasDistrict) {
        this.hasDistrict = hasDistrict;
    }

    @Override
    public boolean isNextVisible() {
        return hasDistrict;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cityId);
        dest.writeString(districtId);
        dest.writeInt(hasDistrict ? 1 : 0);
    }
}
