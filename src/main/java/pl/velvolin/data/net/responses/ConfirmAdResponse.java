/*
 * Status response for confirming an ad, with its params and links objects bound from JSON into
 * public fields. Unknown properties are ignored.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.ConfirmAdLinks;
import pl.velvolin.data.ConfirmAdParams;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmAdResponse extends BaseResponse {

    @JsonProperty("params")
    public ConfirmAdParams params;
    @JsonProperty("links")
    public ConfirmAdLinks links;

}
