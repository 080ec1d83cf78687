package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Response for request user verification via SMS code
 */
public class RequestVerificationResponse extends BaseResponse {
    //User phone
    @JsonProperty("phone")
    protected String phone;

    //True if client reached the verification code sending limit
    @JsonProperty("reachedSentLimit")
    protected boolean reachedSentLimit;

    /**
     * Phone number the verification code was sent to. Null if the response had no "phone".
     */
    public String getPhone() {
        return phone;
    }

    /**
     * False when the key is missing, because the field keeps its default.
     */
    public boolean isReachedSentLimit() {
        return reachedSentLimit;
    }
}
