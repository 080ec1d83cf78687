/*
 * Adds a type string to the alog payload; MyAnswersRedirectionFactory parses link data into this
 * type.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingMessagesData extends DeepLinkingAutologinData {
    @JsonProperty("type")
    private String type;

    public String getType() {
        return type;
    }
}
