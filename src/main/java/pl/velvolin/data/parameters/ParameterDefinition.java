/*
 * Extends the base definition with a name, suffix, numeric flag and validator map taken from the
 * same JSON object, so one Jackson read fills both the inherited and the added fields.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParameterDefinition extends BaseParameterDefinition implements Serializable {

    @JsonProperty("offer_seek")
    protected String offerSeek;

    @JsonProperty("name")
    protected String name;

    @JsonProperty("suffix")
    protected String suffix;

    @JsonProperty("is_numeric")
    protected boolean isNumeric;

    /**
     * Maps a validator name to its setting, both as strings; stays null when the JSON has no
     * "validators" key.
     */
    @JsonProperty("validators")
    protected HashMap<String, String> validators;

    public String getName() {
        return name;
    }

    public String getSuffix() {
        return suffix;
    }

    public HashMap<String, String> getValidators() {
        return validators;
    }

    public boolean isNumeric() {
        return isNumeric;
    }

    public String getOfferSeek() {
        return offerSeek;
    }
}
