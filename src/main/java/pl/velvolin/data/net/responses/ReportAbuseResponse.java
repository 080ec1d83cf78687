package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to reporting an ad.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportAbuseResponse extends BaseResponseWithErrors {
}
