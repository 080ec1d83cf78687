package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to sending a message about an ad.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnswerSentResponse extends BaseResponseWithErrors {
}
