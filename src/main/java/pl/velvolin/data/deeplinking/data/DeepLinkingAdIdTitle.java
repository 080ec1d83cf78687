/*
 * Adds a title to the inherited ad id, force_login_posting, alog, logged_id and logged_email
 * fields.
 */
package pl.velvolin.data.deeplinking.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingAdIdTitle extends DeepLinkingDataAdIdAlog {

    @JsonProperty("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
