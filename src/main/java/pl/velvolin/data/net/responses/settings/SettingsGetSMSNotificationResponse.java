/*
 * Maps the single JSON key "phone" to a string and ignores other keys. The value stays null when
 * the key is absent.
 */
package pl.velvolin.data.net.responses.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsGetSMSNotificationResponse {

    @JsonProperty("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }
}
