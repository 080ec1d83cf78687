package pl.norravia.android.files;

/**
 * Reads the extensions of file names.
 */
public final class FileExtensions {

    private FileExtensions() {
    }

    /** What follows the last dot of the name; null where it has none. */
    public static String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 || dot == fileName.length() - 1 ? null : fileName.substring(dot + 1);
    }
}
