/*
 * Advertising switches and AdMob identifiers, filled by Jackson from the matching JSON keys and
 * passed between components as a Parcelable.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvertConfig implements Parcelable {
    @JsonProperty("facebook")
    public boolean facebook;
    @JsonProperty("adMob")
    public boolean adMob;
    @JsonProperty("adMobId")
    public String adMobId;
    @JsonProperty("adMobAdCampaign")
    public String adMobAdCampaign;
    @JsonProperty("adMobListingCampaign")
    public String adMobListingCampaign;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean travels as a single byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte((byte)(facebook ? 1:0));
        dest.writeByte((byte)(adMob ? 1:0));
        // The strings are written as campaign, id, then listing campaign, which is not declaration
        // order. The Parcel constructor reads them in this same order, and changing only one side
        // would swap adMobId and adMobAdCampaign.
        dest.writeString(adMobAdCampaign);
        dest.writeString(adMobId);
        dest.writeString(adMobListingCampaign);
    }

    public AdvertConfig(){

    }

    public AdvertConfig(Parcel in){
        facebook = in.readByte() != 0;
        adMob = in.readByte() != 0;
        adMobAdCampaign = in.readString();
        adMobId = in.readString();
        adMobListingCampaign = in.readString();
    }

    public static final Parcelable.Creator<AdvertConfig> CREATOR = new Parcelable.Creator<AdvertConfig>() {

        @Override
        public AdvertConfig createFromParcel(Parcel source) {
            return new AdvertConfig(source);
        }

        @Override
        public AdvertConfig[] newArray(int size) {
            return new AdvertConfig[size];
        }
    };
}
