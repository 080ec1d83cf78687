package pl.velvolin.config;

import pl.velvolin.application.TablicaApplication;

/**
 * Provides the app's configuration as it stands at the time of asking.
 */
public class ConfigProvider {

    public AppConfig getConfig() {
        return TablicaApplication.getAppConfig();
    }
}
