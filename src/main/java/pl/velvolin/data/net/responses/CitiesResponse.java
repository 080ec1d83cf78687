package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The cities of a region, for the location selector.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CitiesResponse extends BaseResponse {
}
