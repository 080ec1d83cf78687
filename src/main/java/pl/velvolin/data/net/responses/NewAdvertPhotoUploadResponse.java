package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to uploading a photo of an ad being posted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewAdvertPhotoUploadResponse extends BaseResponse {
}
