/*
 * Payload for listing links: category_id, a nested params object read into
 * DeepLinkingSearchParameters, and a location label, alongside the inherited logged-user fields.
 * AdsListingRedirectionFactory parses into this type, and absent keys leave fields null.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.observed.DeepLinkingSearchParameters;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingDataAdListing extends DeepLinkingData {
    @JsonProperty("category_id")
    private String category;

    @JsonProperty("params")
    private DeepLinkingSearchParameters params;

    @JsonProperty("location_label")
    private String locationLabel;

    public String getCategory() {
        return category;
    }

    public DeepLinkingSearchParameters getParams() {
        return params;
    }

    public String getLocationLabel() {
        return locationLabel;
    }
}
