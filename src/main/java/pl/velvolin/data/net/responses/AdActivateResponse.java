package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to activating one of the user's ads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdActivateResponse extends BaseResponse {
}
