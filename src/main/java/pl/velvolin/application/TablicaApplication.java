package pl.velvolin.application;

import android.util.Log;

import com.norravia.datetime.LocaleProvider;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Set;

import javax.inject.Inject;

import pl.velvolin.abtests.laquesis.LaquesisHelper;
import pl.velvolin.config.AppConfig;
import pl.velvolin.config.ConfigProvider;
import pl.velvolin.data.ParamFieldsController;
import pl.velvolin.data.ParametersController;
import pl.velvolin.initialiser.Initializer;
import pl.velvolin.navigation.Navigator;
import pl.velvolin.tracking.TrackingValues;

/**
 * The application: it holds the app-wide state that the screens reach through its static
 * accessors, and it is the root of the Hilt component tree.
 */
@HiltAndroidApp
public class TablicaApplication extends Hilt_TablicaApplication {

    private static TablicaApplication instance;

    /**
     * The values that the next tracked events carry.
     */
    public static final TrackingValues trackingValues = new TrackingValues();

    @Inject
    Set<Initializer> initializers;

    @Inject
    LaquesisHelper laquesisHelper;

    private final AppConfig appConfig = new AppConfig();
    private final ParametersController parametersHolder = new ParametersController();
    private final ParamFieldsController paramFieldsController = new ParamFieldsController();
    private final ConfigProvider configProvider = new ConfigProvider();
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

    /**
     * The fields of the search that the user is making.
     */
    public static ParamFieldsController getParamFieldsController() {
        return instance.paramFieldsController;
    }

    public Navigator getNavigator() {
        return appConfig.getNavigator();
    }

    public ConfigProvider getConfigProvider() {
        return configProvider;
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

    /**
     * The A/B test variants and feature flags of this user.
     */
    public LaquesisHelper getLaquesisHelper() {
        return laquesisHelper;
    }

    public LocaleProvider getLocaleProvider() {
        return localeProvider;
    }

    @Override
    public void onCreate() {
        instance = this;
        pl.velvolin.app.devsettings.fragment.DevSettingsFragment.apply(this, appConfig);
        super.onCreate();
        for (Initializer initializer : initializers) {
            initializer.init(this);
        }
    }

    /** The conversation that the user has open, whose new answers need no notification. */
    private static String openConversationId;

    private final pl.velvolin.config.AppSettings settings = new pl.velvolin.config.AppSettings();
    private final pl.velvolin.helpers.IntentFactory intentFactory = new pl.velvolin.helpers.IntentFactory();

    public pl.velvolin.config.AppSettings getSettings() {
        return settings;
    }

    public pl.velvolin.helpers.IntentFactory getIntentFactory() {
        return intentFactory;
    }

    public static ErrorLogger getLogger() {
        return instance.errorLogger;
    }

    public static String getOpenConversationId() {
        return openConversationId;
    }

    public static void setOpenConversationId(String conversationId) {
        openConversationId = conversationId;
    }

    public void logException(Throwable throwable) {
        errorLogger.logException(throwable);
    }

    /**
     * Logs the errors that the app gets over without showing them.
     */
    public static class ErrorLogger {

        public void logException(Throwable throwable) {
            Log.e("TablicaApplication", "Handled error", throwable);
        }

        public void log(String message) {
            Log.w("TablicaApplication", message);
        }
    }
}
