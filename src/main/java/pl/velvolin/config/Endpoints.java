package pl.velvolin.config;

/**
 * Where the app's servers are: the site's host, under which the JSON API, the open API and its
 * token endpoint lie.
 */
public class Endpoints {

    public static final String DEFAULT_HOST = "https://www.velvolin.example/";

    private String host = DEFAULT_HOST;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host.endsWith("/") ? host : host + "/";
    }

    public String getApiUrl() {
        return host + "i2/";
    }

    public String getOpenApiUrl() {
        return host + "api/open/";
    }

    public String getOAuthUrl() {
        return getOpenApiUrl() + "oauth/";
    }
}
