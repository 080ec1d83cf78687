package pl.velvolin.application;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: it holds the app-wide state that the screens reach through its static
 * accessors, and it is the root of the Hilt component tree.
 */
@HiltAndroidApp
public class TablicaApplication extends Hilt_TablicaApplication {

    private static TablicaApplication instance;

    public static TablicaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
