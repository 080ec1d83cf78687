package pl.velvolin.logic;

import pl.velvolin.data.ImagesConfig;

/**
 * Holds the images configuration of the start-up definitions: where ad photos are and how their
 * addresses are built.
 */
public final class ImagesConfigManager {

    private static ImagesConfig config;

    private ImagesConfigManager() {
    }

    public static void setImagesConfig(ImagesConfig imagesConfig) {
        config = imagesConfig;
    }

    public static ImagesConfig getConfig() {
        return config;
    }
}
