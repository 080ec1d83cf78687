package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The definition of a parameter that ads of some categories carry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Parameter extends ParameterDefinition implements Serializable {
}
