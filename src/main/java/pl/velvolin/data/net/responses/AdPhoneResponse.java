package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to asking for an ad's phone number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdPhoneResponse extends BaseResponse {
}
