/*
 * Root of the other deep-link payload classes here, all of which inherit the logged_id and
 * logged_email keys; an absent key leaves its field null.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingData {
    @JsonProperty("logged_id")
    private String loggedUserId;

    @JsonProperty("logged_email")
    private String userEmail;

    public String getLoggedUserId() {
        return loggedUserId;
    }

    public String getUserEmail() {
        return userEmail;
    }
}
