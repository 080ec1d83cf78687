package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user's ads as a link names them: the user's id, besides the logged-in user fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingDataUserAd extends DeepLinkingData {

    @JsonProperty("user_id")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
