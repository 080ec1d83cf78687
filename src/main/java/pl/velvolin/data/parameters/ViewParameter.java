package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The definition of a parameter that only changes how a list is shown, such as its order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ViewParameter extends BaseParameterDefinition implements Serializable {
}
