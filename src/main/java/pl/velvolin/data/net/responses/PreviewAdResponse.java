/*
 * Maps a preview reply, holding the status, a login flag, the ad id, the ad entity and a
 * field-to-message formErrors map, and ignores unknown keys.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import pl.velvolin.data.openapi.Ad;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PreviewAdResponse {

    @JsonProperty("status")
    public String status;

    @JsonProperty("is_logged")
    public Boolean isLogged;

    @JsonProperty ("id")
    public String adId;

    @JsonProperty ("ad_entity")
    public Ad ad;

    @JsonProperty ("formErrors")
    public HashMap<String, String> errors;

    /**
     * Starts as an empty map, so callers can read it without a null check unless it is replaced.
     */
    public HashMap<String, String> normalizedErrors = new HashMap<>();

    @JsonProperty ("errorKey")
    public String errorKey;
}
