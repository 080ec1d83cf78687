package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The districts of a city, for the location selector.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistrictsResponse extends BaseResponse {
}
