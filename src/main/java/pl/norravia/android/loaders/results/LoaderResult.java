package pl.norravia.android.loaders.results;

/**
 * What a load gave: its result, or the error that stopped it.
 */
public class LoaderResult<T> {

    public T result;

    public Exception error;
}
