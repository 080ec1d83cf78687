package pl.velvolin.services.attachment;

import java.io.File;

/**
 * A downloaded file and its size in bytes.
 */
public class DownloadResult {

    private final File file;
    private final int size;

    public DownloadResult(File file, int size) {
        this.file = file;
        this.size = size;
    }

    public File getFile() {
        return file;
    }

    public int getSize() {
        return size;
    }
}
