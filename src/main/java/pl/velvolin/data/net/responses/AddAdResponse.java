package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to posting an ad.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddAdResponse extends BaseResponseWithErrors {
}
