/*
 * Size data for one ad image slot, bound from JSON and Parcelable. getRatio derives a
 * width-to-height ratio kept within a fixed range.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdImageData implements Parcelable {

    /**
     * Bounds for getRatio: no narrower than 2:3 and no wider than 5:4.
     */
    private static final float MIN_ASPECT_RATIO = 2.f / 3.f;
    private static final float MAX_ASPECT_RATIO = 1.25f;

    @JsonProperty("slot_id")
    private int slotId;
    @JsonProperty("ratio")
    private float ratio;
    @JsonProperty("w")
    private int width;
    @JsonProperty("h")
    private int height;

    public AdImageData() {
    }

    public int getSlotId() {
        return slotId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Recomputes the ratio from width and height, ignoring any JSON value. It stores the unclamped
     * result in the field and returns it clamped. Example: 300x600 gives 0.5, returned as 0.667;
     * 800x600 gives 1.333, returned as 1.25; a zero height gives 1.
     */
    public float getRatio() {
        ratio = (height == 0) ? 1.f : (float) width / height;
        return (ratio < MIN_ASPECT_RATIO) ? MIN_ASPECT_RATIO : (ratio > MAX_ASPECT_RATIO) ? MAX_ASPECT_RATIO : ratio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.slotId);
        // Writes whatever the field holds: the JSON ratio, or the last unclamped value if getRatio
        // has run.
        dest.writeFloat(this.ratio);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected AdImageData(Parcel in) {
        this.slotId = in.readInt();
        this.ratio = in.readFloat();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Creator<AdImageData> CREATOR = new Creator<AdImageData>() {
        @Override
        public AdImageData createFromParcel(Parcel source) {
            return new AdImageData(source);
        }

        @Override
        public AdImageData[] newArray(int size) {
            return new AdImageData[size];
        }
    };
}
