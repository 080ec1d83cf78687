package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.net.responses.BaseResponse;

/**
 * A file attached to a message: the answer to uploading or removing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attachment extends BaseResponse {

    @JsonProperty("name")
    private String name;

    @JsonProperty("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
