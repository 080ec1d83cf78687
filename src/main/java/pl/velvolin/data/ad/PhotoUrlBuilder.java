/*
 * Wraps one photo URL whose {width} and {height} tokens are still unfilled and produces final URLs
 * for a given size; that URL is the only state and is what gets parceled.
 */
package pl.velvolin.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import pl.velvolin.data.openapi.AdPhoto;

public class PhotoUrlBuilder implements Parcelable{


    public static final String TOKEN_WIDTH = "{width}";
    public static final String TOKEN_HEIGHT = "{height}";
    private static final String[] tokenSizeList = new String[] {
            TOKEN_WIDTH, TOKEN_HEIGHT
    };

    private String basePhotoUrl;

    public String getBasePhotoUrl() {
        return basePhotoUrl;
    }

    public PhotoUrlBuilder(String basePhotoUrl) {
        this.basePhotoUrl = basePhotoUrl;
    }

    /**
     * Uses the scaled, rounded values from PhotoSize, so PhotoSize(320, 240, 1.5f) fills in 500
     * and 400 (360 rounds up to 400). Every occurrence of each token is replaced.
     */
    public String getUrlFor(PhotoSize photoSize) {
        String[] replacementsList = {
                String.valueOf(photoSize.getWidth()),
                String.valueOf(photoSize.getHeight())
        };
        return StringUtils.replaceEach(basePhotoUrl, tokenSizeList, replacementsList);
    }

    /**
     * Fills in the raw numbers with no scaling or rounding, so 320 and 240 stay 320 and 240.
     */
    public String getUrlFor(int width, int height) {
        String[] replacementsList = {
                String.valueOf(width),
                String.valueOf(height)
        };
        return StringUtils.replaceEach(basePhotoUrl, tokenSizeList, replacementsList);
    }

    /**
     * Returns one URL per AdPhoto in the same order, each produced by that photo's own getUrlFor
     * with the shared size; an empty input gives an empty list.
     */
    public static List<String> getUrlsFor(List<AdPhoto> photos, PhotoSize photoSize) {
        List<String> resultList = new ArrayList<>();
        for (AdPhoto photo : photos) {
            resultList.add(photo.getUrlFor(photoSize));
        }
        return resultList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.basePhotoUrl);
    }

    protected PhotoUrlBuilder(Parcel in) {
        this.basePhotoUrl = in.readString();
    }

    public static final Parcelable.Creator<PhotoUrlBuilder> CREATOR = new Parcelable.Creator<PhotoUrlBuilder>() {
        @Override
        public PhotoUrlBuilder createFromParcel(Parcel source) {
            return new PhotoUrlBuilder(source);
        }

        @Override
        public PhotoUrlBuilder[] newArray(int size) {
            return new PhotoUrlBuilder[size];
        }
    };
}
