/*
 * Maps the JSON keys "gg-uid" and "is_notification_enabled" to strings and exposes the second one
 * as a boolean.
 */
package pl.velvolin.data.net.responses.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsCommunicatorResponse {

    @JsonProperty("gg-uid")
    private String communicatorNumber;

    @JsonProperty("is_notification_enabled")
    private String isNotificationEnabled;

    public String getCommunicatorNumber() {
        return communicatorNumber;
    }

    /**
     * True only when the raw value is exactly "1". A null value, "0" or anything else gives false.
     */
    public boolean getIsNotificationEnabled() {
        return "1".equals(isNotificationEnabled);
    }

}
