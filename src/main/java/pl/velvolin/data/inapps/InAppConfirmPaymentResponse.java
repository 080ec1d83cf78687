package pl.velvolin.data.inapps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * result of payment confirmation request
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class InAppConfirmPaymentResponse {
    /**
     * Status
     */
    @JsonProperty("status")
    public String status;

    /**
     * Url to redirect user to after transaction confirmation
     */
    @JsonProperty("url")
    public String url;
}
