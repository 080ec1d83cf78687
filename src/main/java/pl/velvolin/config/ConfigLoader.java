package pl.velvolin.config;

import android.content.Context;

import pl.velvolin.data.config.Config;

/**
 * Takes the remote configuration of the start-up definitions and hands it to the app's
 * configuration.
 */
public class ConfigLoader {

    private final Context context;
    private h config;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    public void load(Config config) {
        this.config = config;
    }

    /**
     * Leaves the app's configuration as it is when no configuration was loaded.
     */
    public void applyTo(AppConfig appConfig) {
        if (config != null) {
            appConfig.setRemoteConfig(config);
        }
    }
}
