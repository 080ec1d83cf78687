package pl.velvolin.fragments.postad;

/**
 * How a download went: 1 without error, 2 when the file could not be opened, 3 when it could not
 * be saved.
 */
public class DownloadStatus {

    private final int status;

    public DownloadStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
