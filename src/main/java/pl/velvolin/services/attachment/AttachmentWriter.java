package pl.velvolin.services.attachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a downloaded attachment into its file and counts the bytes written.
 */
public class AttachmentWriter {

    private final File file;
    private int bytesWritten;

    public AttachmentWriter(File file) {
        this.file = file;
    }

    /**
     * Copies the whole stream into the file; the caller closes both streams.
     */
    public OutputStream write(InputStream input) throws IOException {
        OutputStream output = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                bytesWritten += read;
            }
            output.flush();
        } catch (IOException e) {
            output.close();
            throw e;
        }
        return output;
    }

    public int getBytesWritten() {
        return bytesWritten;
    }
}
