/*
 * Extends the ad-listing page with the no_result block; getNoResultData returns null when the JSON
 * has no such property.
 */
package pl.velvolin.data.listing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OpenApi AdList model with no-result data
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdListWithNoResult extends AdList {

    @JsonProperty("no_result")
    private NoResult noResultData;

    public NoResult getNoResultData() {
        return noResultData;
    }
}
