/*
 * Shared base for ad list models that read derived values from AdListMetadataModel, most of them
 * returning a default when metadata is null. It parcels only the base fields, and subclasses
 * append their item list after it.
 */
package pl.velvolin.app.adslist.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

import pl.norravia.base.data.BaseError;
import pl.norravia.base.data.BaseModel;
import pl.velvolin.data.AdListItem;
import pl.velvolin.data.adverts.AdvertsDefinition;
import pl.velvolin.data.openapi.Pagination;

public abstract class BaseAdListModel<T extends AdListItem> extends BaseModel<T, AdListMetadataModel> implements Parcelable {

    public int getTotalElements() {
        // Returns 0 when no metadata came with the response.
        return metadata != null ? metadata.getTotalElements() : 0;
    }

    /**
     * Inverts the source-to-tiles map into tile-to-source; for {"a":["t1","t2"],"b":["t2"]}, t1
     * maps to a, and t2 maps to whichever key HashMap iterates last, because a later put
     * overwrites an earlier one.
     */
    public HashMap<String, String> getCampaignSourceByTile() {
        HashMap<String, String> campaignSourceByTile = new HashMap<>();
        if (metadata != null && metadata.getCampaignSource() != null) {
            for (String campaignSource : metadata.getCampaignSource().keySet()) {
                for (String tileId : metadata.getCampaignSource().get(campaignSource)) {
                    campaignSourceByTile.put(tileId, campaignSource);
                }
            }
        }
        return campaignSourceByTile;
    }

    public boolean hasTiles() {
        // False for missing metadata, a null tile list or an empty tile list.
        return metadata != null && !CollectionUtils.isEmpty(metadata.getTiles());
    }

    /**
     * Dereferences metadata without a check, so callers should check hasTiles first.
     */
    public ArrayList<Tile> getTiles() {
        return metadata.getTiles();
    }

    public boolean hasAdverts(){
        return metadata != null && metadata.getAdverts() != null;
    }

    @Nullable
    public AdvertsDefinition getAdverts(){
        return metadata != null ? metadata.getAdverts() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.metadata, flags);
        dest.writeParcelable(this.pagination, flags);
        dest.writeParcelable(this.error, flags);
    }

    public BaseAdListModel() {
    }

    protected BaseAdListModel(Parcel in) {
        this.metadata = in.readParcelable(AdListMetadataModel.class.getClassLoader());
        this.pagination = in.readParcelable(Pagination.class.getClassLoader());
        this.error = in.readParcelable(BaseError.class.getClassLoader());
    }
}
