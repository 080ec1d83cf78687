package com.syletia.laquesis.domain.entities;

/**
 * What the app tells the SDK: the server that gives the definitions, the site (country) and
 * channel they are asked for, and the user's id that the server assigns variations to.
 */
public class LaquesisConfig {

    private final String baseUrl;
    private final String site;
    private final Channel channel;
    private final String userId;

    public LaquesisConfig(String baseUrl, String site, Channel channel, String userId) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.site = site;
        this.channel = channel;
        this.userId = userId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getSite() {
        return site;
    }

    public Channel getChannel() {
        return channel;
    }

    public String getUserId() {
        return userId;
    }
}
