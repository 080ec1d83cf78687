/*
 * Holds an ad id and a URL string read from the camelCase key dataUrl, unlike the snake_case keys
 * elsewhere, plus the inherited logged-user fields.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingDataUrl extends DeepLinkingData {
    @JsonProperty("ad_id")
    private String adId;

    @JsonProperty("dataUrl")
    private String urlData;

    public String getAdId() {
        return adId;
    }

    public String getUrlData() {
        return urlData;
    }
}
