/*
 * Listing totals read from JSON: a display string, a numeric count, an observed flag and an
 * optional no-result block. Unknown keys are skipped.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.listing.NoResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdsTotal {
    /**
     * Starts as an empty string, so a response without "total" yields "" instead of null.
     */
    @JsonProperty("total")
    private String totalString = "";
    @JsonProperty("total_count")
    private int totalCount;
    @JsonProperty("is_observed")
    private boolean observed;
    @JsonProperty("no_result")
    private NoResult noResult;

    public String getTotalString() {
        return totalString;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isObserved() {
        return observed;
    }

    public NoResult getNoResult() {
        return noResult;
    }
}
