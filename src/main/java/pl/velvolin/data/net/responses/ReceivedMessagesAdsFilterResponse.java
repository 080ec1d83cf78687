package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The ads that the user's received messages are about, to filter them by.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceivedMessagesAdsFilterResponse extends BaseResponse {
}
