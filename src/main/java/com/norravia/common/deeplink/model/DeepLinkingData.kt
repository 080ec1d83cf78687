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

    /** The ad's title, where the link gives it. */
    @field:JsonProperty("title")
    var title: String? = null

    /** The user whose ads the link shows. */
    @field:JsonProperty("user_id")
    var userId: String? = null

    /** The delivery order, the return or the transaction that the link names. */
    @field:JsonProperty("order_id")
    var orderId: String? = null

    @field:JsonProperty("uuid")
    var uuid: String? = null

    @field:JsonProperty("transaction_id")
    var transactionId: String? = null

    /** What the loyalty hub's link tells it: the terms accepted, the company's number. */
    @field:JsonProperty("tos_accepted")
    var tosAccepted: Boolean? = null

    @field:JsonProperty("siren_id")
    var sirenId: String? = null
}
