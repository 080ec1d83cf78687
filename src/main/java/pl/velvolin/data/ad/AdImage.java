/*
 * Maps an ad's image record from JSON (storage ring, key, revision and photo slots) and turns it
 * into one PhotoUrlBuilder per photo. The photo pattern from ImagesConfigManager is filled once
 * with ring URL, bucket, key and revision. Each slot id is then substituted, which leaves width
 * and height for PhotoUrlBuilder to fill. Fields are parceled in one fixed order.
 */
package pl.velvolin.data.ad;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import pl.velvolin.data.ImagesConfig;
import pl.velvolin.logic.ImagesConfigManager;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdImage implements Parcelable {

    public static final String RIAK_RING_URL = "{riak_ring_url}";
    public static final String RIAK_BUCKET = "{riak_bucket}";
    public static final String RIAK_KEY = "{riak_key}";
    public static final String RIAK_REV = "{riak_rev}";
    public static final String SLOT_ID = "{slot_id}";
    /**
     * The order must match replacementsList in prepareGeneralUrlForPhotos. SLOT_ID is not listed,
     * so it survives the first pass and is filled per photo.
     */
    private static final String[] tokenSearchList = new String[] {
            RIAK_RING_URL, RIAK_BUCKET, RIAK_KEY, RIAK_REV
    };

    @JsonProperty("riak_ring")
    private String riakRing;

    @JsonProperty("riak_key")
    private String riakKey;

    @JsonProperty("riak_rev")
    private String riakRev;

    @JsonProperty("data")
    public LinkedList<pl.velvolin.data.net.responses.AdImageData> photos;

    public String getRiakRing() {
        return riakRing;
    }

    public void setRiakRing(String riakRing) {
        this.riakRing = riakRing;
    }

    public String getRiakKey() {
        return riakKey;
    }

    public void setRiakKey(String riakKey) {
        this.riakKey = riakKey;
    }

    public String getRiakRev() {
        return riakRev;
    }

    public void setRiakRev(String riakRev) {
        this.riakRev = riakRev;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.riakRing);
        dest.writeString(this.riakKey);
        dest.writeString(this.riakRev);
        dest.writeList(this.photos);
    }

    public AdImage() {
    }

    protected AdImage(Parcel in) {
        this.riakRing = in.readString();
        this.riakKey = in.readString();
        this.riakRev = in.readString();
        // readList appends into an existing list, so the list is created first.
        this.photos = new LinkedList<pl.velvolin.data.net.responses.AdImageData>();
        in.readList(this.photos, pl.velvolin.data.net.responses.AdImageData.class.getClassLoader());
    }

    /**
     * Unlike getPhotoUrlList, this has no null check on photos or the config, and position must be
     * a valid index into photos.
     */
    public PhotoUrlBuilder getPhotoUrl(int position) {
        return getPhotoUrlFromPattern(prepareGeneralUrlForPhotos(ImagesConfigManager.getConfig()), photos.get(position).getSlotId());
    }

    public ArrayList<PhotoUrlBuilder> getPhotoUrlList() {
        ArrayList<PhotoUrlBuilder> list = new ArrayList<>();
        final ImagesConfig config = ImagesConfigManager.getConfig();
        // With no photos or no loaded config the result is an empty list, not null.
        if (photos != null && config != null) {
            String generalUrl = prepareGeneralUrlForPhotos(config);
            for (pl.velvolin.data.net.responses.AdImageData photo : photos) {
                list.add(getPhotoUrlFromPattern(generalUrl, photo.getSlotId()));
            }
        }
        return list;
    }

    /**
     * The ring URL is the first template listed for riakRing, or empty if there is none, and a
     * null or empty revision becomes "0". Example: pattern
     * "{riak_ring_url}/{riak_bucket}/{riak_key}/{riak_rev}/{slot_id}" with ring URL R, bucket ads,
     * key k1 and no revision gives "R/ads/k1/0/{slot_id}".
     */
    private String prepareGeneralUrlForPhotos(ImagesConfig config) {
        List<String> templatesUrls = config.rings.get(riakRing);
        String[] replacementsList = {
                CollectionUtils.isNotEmpty(templatesUrls) ? templatesUrls.get(0) : "",
                            config.riakBuckets.ad,
                            riakKey,
                            TextUtils.isEmpty(riakRev) ? "0" : riakRev
        };
        return StringUtils.replaceEach(config.riakPhotoPattern, tokenSearchList, replacementsList);
    }

    private PhotoUrlBuilder getPhotoUrlFromPattern(String generalUrl, int slotId) {
        // Continuing the example, slot 3 gives "R/ads/k1/0/3", and any {width} and {height} tokens
        // remain in the URL.
        String urlPattern = StringUtils.replace(generalUrl, SLOT_ID, String.valueOf(slotId));
        return new PhotoUrlBuilder(urlPattern);
    }

    public static final Parcelable.Creator<AdImage> CREATOR = new Parcelable.Creator<AdImage>() {
        @Override
        public AdImage createFromParcel(Parcel source) {
            return new AdImage(source);
        }

        @Override
        public AdImage[] newArray(int size) {
            return new AdImage[size];
        }
    };

}
