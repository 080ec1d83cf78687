package com.norravia.listing

import com.norravia.common.data.openapi.Ad
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of an ad list as the API gives it: the ads, the address of the next page (none on the
 * last one), how many ads the whole list holds, and the campaign source of each ad that a
 * campaign put there, by ad id.
 */
@Serializable
data class AdListModel(
    val data: MutableList<Ad>? = null,
    @SerialName("next_page_url") val nextPage: String? = null,
    @SerialName("total_elements") val totalElements: Int = 0,
    @SerialName("campaign_sources") val campaignSources: Map<String, String> = emptyMap(),
)
