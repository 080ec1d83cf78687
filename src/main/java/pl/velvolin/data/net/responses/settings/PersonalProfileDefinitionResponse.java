/*
 * Holds personal-profile settings parsed from JSON: three visibility or on/off booleans, a
 * hide-ads switch, and contact and location strings. Jackson fills the package-private fields by
 * key and ignores unknown keys. Missing booleans stay false and missing strings stay null. The
 * object is read-only through getters and travels as a Parcelable whose write and read sequences
 * interleave bytes and strings, so the two must stay aligned.
 */
package pl.velvolin.data.net.responses.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalProfileDefinitionResponse implements Parcelable {

    public static final Parcelable.Creator<PersonalProfileDefinitionResponse> CREATOR =
            new Parcelable.Creator<PersonalProfileDefinitionResponse>() {
                @Override
                public PersonalProfileDefinitionResponse createFromParcel(Parcel source) {
                    return new PersonalProfileDefinitionResponse(source);
                }

                @Override
                public PersonalProfileDefinitionResponse[] newArray(int size) {
                    return new PersonalProfileDefinitionResponse[size];
                }
            };

    /**
     * The key "has_gg" feeds communicatorFieldVisible, while the separate key "gg" feeds the
     * string gg. The code does not link the two.
     */
    @JsonProperty("has_gg")
    boolean communicatorFieldVisible;

    @JsonProperty("has_hide_user_ads")
    boolean hideUserAdsVisible;

    @JsonProperty("autocomplete_disabled")
    boolean autocompleteDisabledOn;

    /**
     * The city and district identifiers are kept as Strings and parcelled with writeString, so no
     * numeric parsing happens here.
     */
    @JsonProperty("city_id")
    String cityId;

    @JsonProperty("district_id")
    String districtId;

    @JsonProperty("hide_user_ads")
    boolean hideUserAdsOn;

    @JsonProperty("location_label")
    String locationLabel;

    @JsonProperty("person")
    String personName;

    @JsonProperty("phone")
    String phone;

    @JsonProperty("skype")
    String skype;

    @JsonProperty("gg")
    String gg;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is three flags, cityId, districtId, hideUserAdsOn, then five strings. Moving
        // hideUserAdsOn out of its slot between districtId and locationLabel would misalign every
        // later read.
        dest.writeByte(communicatorFieldVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(hideUserAdsVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(autocompleteDisabledOn ? (byte) 1 : (byte) 0);
        // writeString accepts null and readString returns null for it, so absent contact fields
        // survive the round trip unchanged.
        dest.writeString(cityId);
        dest.writeString(districtId);
        dest.writeByte(hideUserAdsOn ? (byte) 1 : (byte) 0);
        dest.writeString(locationLabel);
        dest.writeString(personName);
        dest.writeString(phone);
        dest.writeString(skype);
        dest.writeString(gg);
    }

    public boolean isCommunicatorFieldVisible() {
        return communicatorFieldVisible;
    }

    public boolean isHideUserAdsVisible() {
        return hideUserAdsVisible;
    }

    public boolean isAutocompleteDisabledOn() {
        return autocompleteDisabledOn;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public boolean isHideUserAdsOn() {
        return hideUserAdsOn;
    }

    public String getLocationLabel() {
        return locationLabel;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSkype() {
        return skype;
    }

    public String getGG() {
        return gg;
    }

    public PersonalProfileDefinitionResponse() {
    }

    /**
     * Mirrors writeToParcel step by step, with a nonzero byte meaning true.
     */
    private PersonalProfileDefinitionResponse(Parcel in) {
        this.communicatorFieldVisible = in.readByte() != 0;
        this.hideUserAdsVisible = in.readByte() != 0;
        this.autocompleteDisabledOn = in.readByte() != 0;
        this.cityId = in.readString();
        this.districtId = in.readString();
        this.hideUserAdsOn = in.readByte() != 0;
        this.locationLabel = in.readString();
        this.personName = in.readString();
        this.phone = in.readString();
        this.skype = in.readString();
        this.gg = in.readString();
    }
}
