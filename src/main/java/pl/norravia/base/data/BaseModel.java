package pl.norravia.base.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.openapi.Pagination;

/**
 * An open API answer that carries a list under "data", with its metadata and pagination links, or
 * an "error".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseModel<T, M> {

    @JsonProperty("data")
    protected List<T> data;

    @JsonProperty("metadata")
    protected M metadata;

    @JsonProperty("links")
    protected Pagination pagination;

    @JsonProperty("error")
    protected BaseError error;

    public List<T> getData() {
        return data;
    }

    public M getMetadata() {
        return metadata;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public BaseError getError() {
        return error;
    }

    public boolean isDataValid() {
        return error == null && data != null;
    }
}
