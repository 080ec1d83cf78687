package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The location definitions: regions, cities and districts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationDefinitionsResponse extends BaseResponse {
}
