package pl.norravia.base.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An open API answer that carries one object under "data", or an "error".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseDataModel<T> {

    @JsonProperty("data")
    protected T data;

    @JsonProperty("error")
    protected BaseError error;

    public T getData() {
        return data;
    }

    public BaseError getError() {
        return error;
    }

    public boolean isDataValid() {
        return error == null && data != null;
    }
}
