/*
 * Pairs a parameter group's numeric id with its display name, read from JSON with unknown keys
 * ignored.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParametersGroupDefinition implements Serializable {
    @JsonProperty("id")
    public int id;
    @JsonProperty("name")
    public String name;

}
