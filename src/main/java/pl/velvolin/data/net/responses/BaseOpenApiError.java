/*
 * Generic wrapper that binds the error property of a response into whatever type T the caller
 * requests.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base class to handle error response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseOpenApiError<T> {
    @JsonProperty("error")
    private T error;

    public T getError() {
        return error;
    }
}
