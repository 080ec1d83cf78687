package com.norravia.common.deeplink.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The data of a link, under the keys of the links' data: each null where the link has none. */
@JsonIgnoreProperties(ignoreUnknown = true)
class DeepLinkingData {
    /** The ad that the link is about. */
    @field:JsonProperty("ad_id")
    var adId: String? = null

    /** The page of the site that the link stands for, whose "id" parameter may name the ad. */
    @field:JsonProperty("dataUrl")
    var urlData: String? = null

    /** The job application that an employer panel's link names. */
    @field:JsonProperty("application_id")
    var applicationId: String? = null
}
