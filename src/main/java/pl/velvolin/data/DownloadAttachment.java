/*
 * Holds what a download needs and passes it between components as a parcel, in a field order that
 * the writer and the reading constructor share.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An attachment to download: where it is, the name to save it under, and the id of the
 * notification that shows the download.
 */
public class DownloadAttachment implements Parcelable {

    private final String url;
    private final String fileName;
    private final int notificationId;

    public DownloadAttachment(String url, String fileName, int notificationId) {
        this.url = url;
        this.fileName = fileName;
        this.notificationId = notificationId;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public int getNotificationId() {
        return notificationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the url, the file name and then the notification id; the reading constructor must
     * read the same types in the same order, or the values shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.fileName);
        dest.writeInt(this.notificationId);
    }

    /**
     * A null url or file name comes back as null, because writeString and readString keep nulls.
     */
    protected DownloadAttachment(Parcel in) {
        this.url = in.readString();
        this.fileName = in.readString();
        this.notificationId = in.readInt();
    }

    /**
     * Android rebuilds the object from a parcel through this creator, which it finds by the field
     * name CREATOR.
     */
    public static final Creator<DownloadAttachment> CREATOR = new Creator<DownloadAttachment>() {
        @Override
        public DownloadAttachment createFromParcel(Parcel source) {
            return new DownloadAttachment(source);
        }

        @Override
        public DownloadAttachment[] newArray(int size) {
            return new DownloadAttachment[size];
        }
    };
}
