package pl.velvolin.logic.exceptions;

/**
 * A file is larger than an upload may be.
 */
public class FileSizeOverLimitException extends Exception {

    public FileSizeOverLimitException(long size, long limit) {
        super("File of " + size + " bytes is over the limit of " + limit);
    }
}
