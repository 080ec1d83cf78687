/*
 * Wraps the content address of a picked gallery photo so that it can travel between screens in a
 * parcel.
 */
package pl.velvolin.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo of the phone's gallery that the user picked.
 */
public class GalleryPhoto implements Parcelable {

    private final Uri uri;

    public GalleryPhoto(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Hands the writing to Uri's own parcel support and passes the flags on.
        dest.writeParcelable(uri, flags);
    }

    protected GalleryPhoto(Parcel in) {
        // Uri's class loader lets readParcelable find Uri's creator; a null uri written above
        // reads back as null.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<GalleryPhoto> CREATOR = new Creator<GalleryPhoto>() {
        @Override
        public GalleryPhoto createFromParcel(Parcel source) {
            return new GalleryPhoto(source);
        }

        @Override
        public GalleryPhoto[] newArray(int size) {
            return new GalleryPhoto[size];
        }
    };
}
