package pl.velvolin.data.adding;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

/**
 * An ad opened for editing: the values of its posting form, by field name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Adding {

    @JsonProperty("form")
    private HashMap<String, String> form;

    public HashMap<String, String> getForm() {
        return form;
    }
}
