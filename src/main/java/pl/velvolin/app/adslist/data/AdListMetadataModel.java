/*
 * Holds the metadata that comes with an ad list response: total element count, promoted ids,
 * campaign-source groups, tiles and an adverts definition. Jackson fills it from JSON, and it is
 * Parcelable so it can travel inside BaseAdListModel and AdsIdsModel.
 */
package pl.velvolin.app.adslist.data;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;

import pl.velvolin.data.adverts.AdvertsDefinition;
import pl.velvolin.data.openapi.MetadataModel;

/**
 * JSON keys with no matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdListMetadataModel extends MetadataModel {

    @JsonProperty("total_elements")
    private int totalElements;

    @JsonProperty("promoted")
    private ArrayList<Integer> promoted;

    /**
     * BaseAdListModel reads each key as a campaign source and each value list as the tile ids that
     * belong to it.
     */
    @JsonProperty("campaign_source")
    protected HashMap<String, ArrayList<String>> campaignSource;

    @JsonProperty("tiles")
    protected ArrayList<Tile> tiles;

    @JsonProperty("adverts")
    protected AdvertsDefinition adverts;

    public int getTotalElements() {
        return totalElements;
    }

    public HashMap<String, ArrayList<String>> getCampaignSource() {
        return campaignSource;
    }

    public ArrayList<Tile> getTiles() {
        return tiles;
    }

    public AdvertsDefinition getAdverts() {
        return adverts;
    }
    public AdListMetadataModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass fields go first; the parcel constructor reads the same fields in the same
     * order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.totalElements);
        dest.writeList(this.promoted);
        dest.writeSerializable(this.campaignSource);
        dest.writeTypedList(this.tiles);
        dest.writeParcelable(this.adverts, flags);
    }

    protected AdListMetadataModel(Parcel in) {
        super(in);
        this.totalElements = in.readInt();
        // readList fills an existing list rather than creating one, so the list is built before
        // the read.
        this.promoted = new ArrayList<>();
        in.readList(this.promoted, Integer.class.getClassLoader());
        // readSerializable returns a plain Serializable, so the result is cast back to the map
        // type written by writeSerializable.
        this.campaignSource = (HashMap<String, ArrayList<String>>) in.readSerializable();
        // Pairs with writeTypedList and needs Tile.CREATOR to rebuild each element.
        this.tiles = in.createTypedArrayList(Tile.CREATOR);
        this.adverts = in.readParcelable(AdvertsDefinition.class.getClassLoader());
    }

    /**
     * Used by readParcelable(AdListMetadataModel.class.getClassLoader()) in the list models to
     * rebuild this object.
     */
    public static final Creator<AdListMetadataModel> CREATOR = new Creator<AdListMetadataModel>() {
        public AdListMetadataModel createFromParcel(Parcel source) {
            return new AdListMetadataModel(source);
        }

        public AdListMetadataModel[] newArray(int size) {
            return new AdListMetadataModel[size];
        }
    };
}
