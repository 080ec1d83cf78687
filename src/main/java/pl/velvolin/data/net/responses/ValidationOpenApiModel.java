package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import pl.norravia.base.data.BaseError;

/**
 * The error of an open API answer that refused the data it was sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationOpenApiModel extends BaseError {
}
