/*
 * Adds two server flags to the base response, restricted and reachedSentLimit, which Jackson fills
 * from JSON and callers only read.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Representation of confirmation verification server response.
 */
public class ConfirmVerificationResponse extends BaseResponse {
    @JsonProperty("restricted")
    protected boolean restricted;
    @JsonProperty("reachedSentLimit")
    protected boolean reachedSentLimit;

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isReachedSentLimit() {
        return reachedSentLimit;
    }
}
