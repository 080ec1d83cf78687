package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to reminding a password or registering an account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RemindPasswordResponse extends BaseResponseWithErrors {
}
