/*
 * Adds conversation_id to the alog payload; AdAnswerRedirectionFactory parses link data into this
 * type before building its redirection.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingDataConversationIdAlog extends DeepLinkingAutologinData {
    @JsonProperty("conversation_id")
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }
}
