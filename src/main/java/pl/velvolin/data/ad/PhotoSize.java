/*
 * Describes a requested photo size whose reported width and height are scaled by a factor and
 * rounded up to a multiple of 50; it can be parceled and sorted.
 */
package pl.velvolin.data.ad;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class PhotoSize implements Parcelable, Comparable<PhotoSize>{
    private int width;
    private int height;
    private float factor;

    public PhotoSize(int width, int height) {
        this(width, height, 1);
    }

    public PhotoSize(int width, int height, float factor) {
        this.width = width;
        this.height = height;
        this.factor = factor;
    }

    public int getWidth() {
        return round(width * factor);
    }

    public int getHeight() {
        return round(height * factor);
    }

    /**
     * Rounds up to the next multiple of 50 using float division, and an exact multiple stays as it
     * is. Example: width 320 with factor 1.5 gives 480, then 480/50 = 9.6, ceil gives 10, so the
     * result is 500.
     */
    protected int round(float value) {
        return (int)(Math.ceil(value / 50) * 50);
    }

    public String toWidthXHeightString() {
        return getWidth() + "x" + getHeight();
    }

    @Override
    public int compareTo(@NonNull PhotoSize second) {
        return width - second.width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloat(factor);
    }

    protected PhotoSize(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        factor = in.readFloat();
    }

    public static final Parcelable.Creator<PhotoSize> CREATOR = new Parcelable.Creator<PhotoSize>() {
        @Override
        public PhotoSize createFromParcel(Parcel source) {
            return new PhotoSize(source);
        }

        @Override
        public PhotoSize[] newArray(int size) {
            return new PhotoSize[size];
        }
    };
}
