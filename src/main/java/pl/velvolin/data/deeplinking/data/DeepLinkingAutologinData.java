/*
 * Adds the alog string to the logged-user fields of DeepLinkingData; several link payloads extend
 * it.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingAutologinData extends DeepLinkingData {
    @JsonProperty("alog")
    private String alog;

    public String getAlog() {
        return alog;
    }

}
