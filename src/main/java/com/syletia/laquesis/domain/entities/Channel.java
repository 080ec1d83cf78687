package com.syletia.laquesis.domain.entities;

/** Where a test or flag is run: the platform that it is defined for. */
public enum Channel {
    ANDROID("android"),
    IOS("ios"),
    WEB("web");

    private final String value;

    Channel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The channel named so (in any case); an unknown or missing name is this app's, android. */
    public static Channel fromString(String name) {
        if (name != null) {
            for (Channel channel : values()) {
                if (channel.value.equalsIgnoreCase(name.trim())) {
                    return channel;
                }
            }
        }
        return ANDROID;
    }
}
