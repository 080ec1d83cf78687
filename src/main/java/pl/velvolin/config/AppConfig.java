package pl.velvolin.config;

/**
 * The app's configuration: where its servers are, its modules, and the remote configuration that
 * the start-up definitions bring.
 */
public class AppConfig {

    private final Endpoints endpoints = new Endpoints();

    private final ModulesConfig modulesConfig = new ModulesConfig();

    private h remoteConfig;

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
}
