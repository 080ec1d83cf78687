package pl.norravia.base.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An open API answer with no data: valid unless it carries an "error".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmptyResponse {

    @JsonProperty("error")
    protected BaseError error;

    public BaseError getError() {
        return error;
    }

    public boolean isValid() {
        return error == null;
    }
}
