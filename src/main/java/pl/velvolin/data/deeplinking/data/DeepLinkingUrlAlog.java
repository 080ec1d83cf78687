/*
 * Adds alog to DeepLinkingUrl and declares the key itself, because this class does not descend
 * from DeepLinkingAutologinData; MultipayRedirectionFactory parses into this type.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingUrlAlog extends DeepLinkingUrl {
    @JsonProperty("alog")
    private String alog;

    public String getAlog() {
        return alog;
    }
}
