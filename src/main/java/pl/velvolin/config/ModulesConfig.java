/*
 * Keeps a single ad-slot holder for the configuration's whole life, so every caller shares one.
 */
package pl.velvolin.config;

/**
 * The configuration of the app's modules.
 */
public class ModulesConfig {

    private final AdvertisementConfigHolder advertisementConfigHolder = new AdvertisementConfigHolder();

    public AdvertisementConfigHolder getAdvertisementConfigHolder() {
        return advertisementConfigHolder;
    }
}
