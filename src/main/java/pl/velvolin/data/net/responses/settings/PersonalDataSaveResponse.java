package pl.velvolin.data.net.responses.settings;

import pl.velvolin.data.net.responses.BaseResponseWithErrors;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to saving the user's personal data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalDataSaveResponse extends BaseResponseWithErrors {
}
