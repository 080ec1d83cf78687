package pl.velvolin.application;

import android.util.Log;

import com.norravia.datetime.LocaleProvider;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Set;

import javax.inject.Inject;

import pl.velvolin.config.AppConfig;
import pl.velvolin.data.ParametersController;
import pl.velvolin.initialiser.Initializer;

/**
 * The application: it holds the app-wide state that the screens reach through its static
 * accessors, and it is the root of the Hilt component tree.
 */
@HiltAndroidApp
public class TablicaApplication extends Hilt_TablicaApplication {

    private static TablicaApplication instance;

    @Inject
    Set<Initializer> initializers;

    private final AppConfig appConfig = new AppConfig();
    private final ParametersController parametersHolder = new ParametersController();
    private final ErrorLogger errorLogger = new ErrorLogger();
    private final LocaleProvider localeProvider = new LocaleProvider();

    public static TablicaApplication getInstance() {
        return instance;
    }

    public static AppConfig getAppConfig() {
        return instance.appConfig;
    }

    /**
     * The parameter definitions that ParametersService loads.
     */
    public static ParametersController getParametersHolder() {
        return instance.parametersHolder;
    }

    public static ErrorLogger getErrorLogger() {
        return instance.errorLogger;
    }

    /**
     * What the app's older classes reach through its component: the application itself.
     */
    public static TablicaApplication getComponent() {
        return instance;
    }

    public LocaleProvider getLocaleProvider() {
        return localeProvider;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        for (Initializer initializer : initializers) {
            initializer.init(this);
        }
    }

    /**
     * Logs the errors that the app gets over without showing them.
     */
    public static class ErrorLogger {

        public void logException(Throwable throwable) {
            Log.e("TablicaApplication", "Handled error", throwable);
        }
    }
}
