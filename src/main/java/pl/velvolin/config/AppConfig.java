package pl.velvolin.config;

import pl.velvolin.activities.presenter.ScreenPresenterFactory;
import pl.velvolin.navigation.Navigator;

/**
 * The app's configuration: where its servers are, its modules, and the remote configuration that
 * the start-up definitions bring.
 */
public class AppConfig {

    private final Endpoints endpoints = new Endpoints();

    private final ModulesConfig modulesConfig = new ModulesConfig();

    private h remoteConfig;

    private final Navigator navigator = new Navigator();

    private final ScreenPresenterFactory presenterFactory = new ScreenPresenterFactory();

    public Endpoints getEndpoints() {
        return endpoints;
    }

    public ModulesConfig getModulesConfig() {
        return modulesConfig;
    }

    public h getRemoteConfig() {
        return remoteConfig;
    }

    public void setRemoteConfig(h remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public ScreenPresenterFactory getPresenterFactory() {
        return presenterFactory;
    }

    public Features getFeatures() {
        return new Features(remoteConfig);
    }

    /** Whether pushes come through the push service (Urban Airship); off unless set. */
    private boolean urbanAirshipEnabled;

    public boolean isUrbanAirshipEnabled() {
        return urbanAirshipEnabled;
    }

    public void setUrbanAirshipEnabled(boolean urbanAirshipEnabled) {
        this.urbanAirshipEnabled = urbanAirshipEnabled;
    }

    /** The user and password of a server that asks for HTTP authentication (a test server); none unless set. */
    private String httpAuthUser;
    private String httpAuthPassword;

    public String getHttpAuthUser() {
        return httpAuthUser;
    }

    public String getHttpAuthPassword() {
        return httpAuthPassword;
    }

    public void setHttpAuth(String user, String password) {
        httpAuthUser = user;
        httpAuthPassword = password;
    }
}
