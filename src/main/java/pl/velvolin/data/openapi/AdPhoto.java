/*
 * Holds one ad photo: a slot id, a pixel size and a link that is a URL template with {width} and
 * {height} placeholders. getUrlFor fills those placeholders from a PhotoSize to make a concrete
 * URL, and getRatio gives width over height for layout. It is Parcelable, with fields written and
 * read in the same order.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.StringUtils;

import pl.velvolin.data.ad.PhotoSize;
import pl.velvolin.data.ad.PhotoUrlBuilder;

/**
 * Single photo data
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdPhoto implements Parcelable {
    public static final String TOKEN_WIDTH = "{width}";
    public static final String TOKEN_HEIGHT = "{height}";
    /**
     * The order matches the sizes array in getUrlFor: width first, then height.
     */
    private static final String[] tokenSizeList = new String[]{TOKEN_WIDTH, TOKEN_HEIGHT};

    public int getSlotId() {
        return slotId;
    }

    @JsonProperty("slot_id")
    private int slotId;

    public int getWidht() {
        return widht;
    }

    @JsonProperty("width")
    private int widht;

    public int getHeight() {
        return height;
    }

    @JsonProperty("height")
    private int height;

    @Nullable
    public String getLink() {
        return link;
    }

    @JsonProperty("link")
    private String link;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.slotId);
        dest.writeInt(this.widht);
        dest.writeInt(this.height);
        dest.writeString(this.link);
    }

    public AdPhoto() {
    }

    /**
     * Only the link is set, from the builder's base URL; slot id and both dimensions stay 0, so
     * getRatio returns 0.
     */
    public AdPhoto(PhotoUrlBuilder builder) {
        this.link = builder.getBasePhotoUrl();
    }

    protected AdPhoto(Parcel in) {
        this.slotId = in.readInt();
        this.widht = in.readInt();
        this.height = in.readInt();
        this.link = in.readString();
    }

    public static final Parcelable.Creator<AdPhoto> CREATOR = new Parcelable.Creator<AdPhoto>() {
        @Override
        public AdPhoto createFromParcel(Parcel source) {
            return new AdPhoto(source);
        }

        @Override
        public AdPhoto[] newArray(int size) {
            return new AdPhoto[size];
        }
    };

    public float getRatio() {
        // A height of 0 returns 0 instead of dividing by zero. Example: 800 by 600 gives 800/600,
        // about 1.333.
        return height > 0 ? (float) widht / height : 0;
    }

    /**
     * Example: a link ending in {width}x{height} with a 640 by 480 size ends in 640x480.
     * replaceEach returns null when link is null.
     */
    public String getUrlFor(PhotoSize photoSize) {
        String[] sizes = new String[]{String.valueOf(photoSize.getWidth()), String.valueOf(photoSize.getHeight())};
        return StringUtils.replaceEach(link, tokenSizeList, sizes);
    }
}
