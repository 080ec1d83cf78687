/*
 * Jackson target for a startup reply that bundles data version numbers, configuration, an API
 * message, image settings, the numeric user id and a badge count. Unknown keys are skipped both at
 * the top level and inside Version.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.ImagesConfig;
import pl.velvolin.data.apimessage.ApiMessage;
import pl.velvolin.data.config.Config;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LightStartupResponse {

    @JsonProperty(value = "version")
    public Version version;

    @JsonProperty(value = "configuration")
    public Config config;

    @JsonProperty(value = "message")
    public ApiMessage message;

    @JsonProperty(value = "images_config")
    public ImagesConfig imagesConfig;

    @JsonProperty(value = "user_id")
    public String numericUserId;

    /**
     * badge is 0 when the key is missing, but an explicit JSON null replaces it with null.
     */
    @JsonProperty(value = "badge")
    public Integer badge = 0;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Version{

        @JsonProperty("categoryTree")
        public Integer categoryTree;

        @JsonProperty("locations")
        public Integer locations;

        @JsonProperty("parameters")
        public Integer parameters;
    }

}
