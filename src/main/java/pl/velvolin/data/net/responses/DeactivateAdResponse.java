/*
 * Jackson-mapped result of deactivating an ad: on top of BaseResponse it carries an optional
 * survey_url link and a formErrors object whose ad field holds the error text for the ad. Unknown
 * JSON keys are ignored at both levels.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeactivateAdResponse extends BaseResponse {

    @JsonProperty("survey_url")
    private String surveyUrl;

    @JsonProperty("formErrors")
    private FormErrorsAd formErrors;

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public FormErrorsAd getFormErrors() {
        return formErrors;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FormErrorsAd {

        @JsonProperty("ad")
        private String ad;

        public String getAd() {
            return ad;
        }
    }
}
