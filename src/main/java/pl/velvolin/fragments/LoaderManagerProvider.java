package pl.velvolin.fragments;

import android.support.v4.app.LoaderManager;

/**
 * Gives the loader manager of the screen that runs the loads.
 */
public interface LoaderManagerProvider {

    LoaderManager getLoaderManager();
}
