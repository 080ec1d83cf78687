package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The regions, for the location selector.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegionsResponse extends BaseResponse {
}
