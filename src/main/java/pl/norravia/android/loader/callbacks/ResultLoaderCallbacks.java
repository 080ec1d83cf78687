/*
 * Adapts the support LoaderManager callbacks to three abstract hooks. Creating a loader goes to
 * onCreateMyLoader, and loadFinished splits a finished load into errorOccured or
 * calledSuccessfully. A reset does nothing.
 */
package pl.norravia.android.loader.callbacks;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import pl.norravia.android.loaders.results.LoaderResult;

/**
 * Callbacks of a loader whose result is a {@link LoaderResult}: a finished load reports its
 * error, or else its result.
 */
public abstract class ResultLoaderCallbacks<T> implements LoaderManager.LoaderCallbacks<LoaderResult<T>> {

    public abstract Loader<LoaderResult<T>> onCreateMyLoader(int id, Bundle args);

    public abstract void errorOccured(Exception exception);

    public abstract void calledSuccessfully(T result);

    @Override
    public Loader<LoaderResult<T>> onCreateLoader(int id, Bundle args) {
        return onCreateMyLoader(id, args);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<T>> loader, LoaderResult<T> result) {
        loadFinished(result);
    }

    public void loadFinished(LoaderResult<T> result) {
        // A set error wins even when a result is also set; a null error sends the result on, and
        // that result may itself be null.
        if (result.error != null) {
            errorOccured(result.error);
        } else {
            calledSuccessfully(result.result);
        }
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<T>> loader) {
    }
}
