package pl.velvolin.data.ad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The JSON API's answer for one ad.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdItem {

    @JsonProperty("ad")
    private Ad ad;

    public Ad getAd() {
        return ad;
    }
}
