package pl.velvolin.config;

import pl.velvolin.data.adverts.AdvertsDefinition;

/**
 * Holds the ad slots that the start-up definitions bring.
 */
public class AdvertisementConfigHolder {

    private AdvertsDefinition advertisementConfig;

    public AdvertsDefinition getAdvertisementConfig() {
        return advertisementConfig;
    }

    public void setAdvertisementConfig(AdvertsDefinition advertisementConfig) {
        this.advertisementConfig = advertisementConfig;
    }
}
