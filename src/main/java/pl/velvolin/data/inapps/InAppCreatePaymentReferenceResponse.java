package pl.velvolin.data.inapps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * result of payment reference registration request
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class InAppCreatePaymentReferenceResponse {
    /**
     * Status
     */
    @JsonProperty("status")
    public String status;

    /**
     * Message to user
     */
    @JsonProperty("message")
    public String message;

    /**
     * Session Id
     */
    @JsonProperty("sessionid")
    public String sessionId;

    /**
     * Id of advert for payment backend
     */
    @JsonProperty("indexid")
    public String indexId;

    /**
     * Shared secret
     */
    @JsonProperty("secret")
    public String secret;
}
