package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to contacting an ad's seller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactResponse extends BaseResponseWithErrors {
}
