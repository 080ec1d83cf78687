/*
 * Tracks one file chosen for upload, starting from its content Uri, and carries its progress flags
 * and server-side identifiers so it can travel between Android components as a Parcel. Callers
 * fill the path, name, position, slot and riakId through setters, and flip the sent, uploading and
 * error flags. writeToParcel and the private Parcel constructor must write and read the nine
 * fields in the same order, since a Parcel holds no field names.
 */
package pl.velvolin.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Uploading file data.
 */
public class UploadingFile implements Parcelable {
    private int position;
    private int serverSlot;
    private String localPath;
    private String riakId;
    private String fileName;
    private Uri localUri;
    private boolean sent;

    /**
     * The explicit false matches the Java default; for parcelled copies both flags are overwritten
     * by the Parcel constructor.
     */
    private boolean isUploading = false;
    private boolean errorOccurred = false;

    /**
     * Only the Uri is set here; position and serverSlot start at 0, the strings at null and all
     * flags at false until setters run.
     */
    public UploadingFile(Uri uri){
        localUri = uri;
    }

    /**
     * Reachable only through CREATOR; reads fields in exactly the order writeToParcel wrote them,
     * so riakId comes second, before serverSlot.
     */
    private UploadingFile(Parcel in) {
        position = in.readInt();
        riakId = in.readString();
        serverSlot = in.readInt();
        localPath = in.readString();
        fileName = in.readString();
        localUri = in.readParcelable(Uri.class.getClassLoader());
        // Each boolean travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        sent = in.readByte() != 0;
        isUploading = in.readByte() != 0;
        errorOccurred = in.readByte() != 0;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getServerSlot() {
        return serverSlot;
    }

    public void setServerSlot(int serverSlot) {
        this.serverSlot = serverSlot;
    }

    public String getRiakId() {
        return riakId;
    }

    public void setRiakId(String riakId) {
        this.riakId = riakId;
    }

    public void setIsSent(boolean isSent) {
        this.sent = isSent;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setIsUploading(boolean uploading) {
        isUploading = uploading;
    }

    public boolean isSent() {
        return sent;
    }

    public boolean isErrorOccurred() {
        return errorOccurred;
    }

    public void setIsErrorOccurred(boolean errorOccurred) {
        this.errorOccurred = errorOccurred;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(riakId);
        dest.writeInt(serverSlot);
        dest.writeString(localPath);
        dest.writeString(fileName);
        dest.writeParcelable(localUri, 0);
        dest.writeByte((byte) (sent ? 1 : 0));
        dest.writeByte((byte) (isUploading ? 1 : 0));
        dest.writeByte((byte) (errorOccurred ? 1 : 0));
    }

    public static final Creator<UploadingFile> CREATOR = new Creator<UploadingFile>() {
        @Override
        public UploadingFile createFromParcel(Parcel in) {
            return new UploadingFile(in);
        }

        @Override
        public UploadingFile[] newArray(int size) {
            return new UploadingFile[size];
        }
    };
}
