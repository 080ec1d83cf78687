/*
 * Extends the alog payload with an ad id and a nullable force_login_posting flag;
 * DeepLinkingAdIdTitle builds on it for the remove and deactivate factories.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingDataAdIdAlog extends DeepLinkingAutologinData {

    @JsonProperty("ad_id")
    private String adId;

    @JsonProperty("force_login_posting")
    private Boolean forceLoginPosting;

    public String getAdId() {
        return adId;
    }

    public Boolean getForceLoginPosting() {
        return forceLoginPosting;
    }
}
