/*
 * Adds a url string to the logged-user fields; DeepLinkingUrlAlog extends it with an alog key.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingUrl extends DeepLinkingData {
    @JsonProperty("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
