/*
 * Binds an open API error whose model type is ValidationOpenApiModel, skipping unknown JSON keys.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationOpenApiError extends BaseOpenApiError<ValidationOpenApiModel> {

}
