package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to a call on the user's observed searches: its status and message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObservedSearchesResponse extends BaseResponse {
}
