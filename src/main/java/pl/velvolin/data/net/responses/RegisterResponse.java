package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to registering an account, with the errors of its form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterResponse extends BaseResponseWithErrors {
}
