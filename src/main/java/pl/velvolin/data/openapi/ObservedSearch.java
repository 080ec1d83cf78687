/*
 * Represents a saved search that the user observes: its id, an alarm flag, counts of all and new
 * results, and the list of SearchParam filters. As an ExternalParameterProvider it answers region,
 * subregion, category, shop, city and district queries by finding the matching parameter by name
 * in that list. Jackson fills it from JSON, and it travels between Android components as a
 * Parcelable. Alarm, foundNew and params can change after creation.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import pl.velvolin.data.observed.ExternalParameterProvider;
import pl.velvolin.data.observed.ObservedSearchParameters;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObservedSearch implements Parcelable, ExternalParameterProvider {

    @JsonProperty("id")
    private String id;

    @JsonProperty("alarm")
    private boolean alarm;

    @JsonProperty("found_all")
    private int foundAll;

    @JsonProperty("found_new")
    private int foundNew;

    public void setFoundNew(int foundNew) {
        this.foundNew = foundNew;
    }

    public void setParams(ArrayList<SearchParam> params) {
        this.params = params;
    }

    @JsonProperty("parameters")
    private ArrayList<SearchParam> params;

    public String getId() {
        return id;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public int getFoundAll() {
        return foundAll;
    }

    public int getFoundNew() {
        return foundNew;
    }

    public ArrayList<SearchParam> getParams() {
        return params;
    }

    public ObservedSearch(){};

    /**
     * Flips the alarm flag in place; only this object changes.
     */
    public void toggleAlarm() {
        alarm = !alarm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.alarm ? (byte) 1 : (byte) 0);
        dest.writeInt(this.foundAll);
        dest.writeInt(this.foundNew);
        // Written as a typed list of SearchParam and read back with SearchParam.CREATOR, so each
        // element is rebuilt through its own Parcel constructor.
        dest.writeTypedList(this.params);
    }

    protected ObservedSearch(Parcel in) {
        this.id = in.readString();
        this.alarm = in.readByte() != 0;
        this.foundAll = in.readInt();
        this.foundNew = in.readInt();
        this.params = in.createTypedArrayList(SearchParam.CREATOR);
    }

    public static final Creator<ObservedSearch> CREATOR = new Creator<ObservedSearch>() {
        @Override
        public ObservedSearch createFromParcel(Parcel source) {
            return new ObservedSearch(source);
        }

        @Override
        public ObservedSearch[] newArray(int size) {
            return new ObservedSearch[size];
        }
    };

    /**
     * Scans params in order and returns the string value of the first entry whose name equals
     * keyName, or null when none matches; later entries with the same name are ignored. Example:
     * getRegion passes region_id and gets the first such parameter's string value.
     */
    @Nullable
    protected String getValueFromParams(String keyName) {
        for (SearchParam searchParam : params) {
            if (keyName.equals(searchParam.getName())) {
                return searchParam.getStringValue();
            }
        }
        return null;
    }

    /**
     * Same scan as getValueFromParams, but returns the matching parameter's value label instead of
     * its value.
     */
    @Nullable
    protected String getLabelFromParams(String keyName) {
        for (SearchParam searchParam : params) {
            if (keyName.equals(searchParam.getName())) {
                return searchParam.getValueLabel();
            }
        }
        return null;
    }

    @Override
    public String getRegion() {
        return getValueFromParams("region_id");
    }

    @Override
    public String getSubregion() {
        return getValueFromParams("subregion_id");
    }

    @Override
    public String getCategory() {
        return getValueFromParams("category_id");
    }

    @Override
    public String getShopId() {
        return getValueFromParams("shop_id");
    }

    @Override
    public String getCity() {
        return getValueFromParams("city_id");
    }

    @Override
    public String getDistrict() {
        return getValueFromParams("district_id");
    }

    @Override
    @JsonIgnore
    public ObservedSearchParameters getParameters() {
        return new ObservedSearchParameters();
    }

    /**
     * Uses the label, not the id, of the city_id parameter.
     */
    @Override
    public String getLocationLabel() {
        return getLabelFromParams("city_id");
    }

}
