/*
 * Adds the "adscounters" JSON object, read as a string-to-string map, to the fields of
 * LightStartupResponse; unknown keys are ignored.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown=true)
public class StartupResponse extends LightStartupResponse{
    @JsonProperty("adscounters")
    public HashMap<String, String> adsCounters;
}
