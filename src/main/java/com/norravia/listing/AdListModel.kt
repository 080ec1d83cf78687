package com.norravia.listing

import com.norravia.common.data.openapi.Ad
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import pl.velvolin.app.adslist.data.AdListMetadataModel
import pl.velvolin.data.adverts.AdvertsDefinition

/**
 * One page of an ad list as the API gives it: the ads, the address of the next page (none on the
 * last one), how many ads the whole list holds, and the campaign source of each ad that a
 * campaign put there, by ad id. A search's page also says which of its ads are organic and which
 * promoted (by their place on the page), and, where it found nothing, the broader search to show
 * instead.
 */
@Serializable
data class AdListModel(
    val data: MutableList<Ad>? = null,
    @SerialName("next_page_url") val nextPage: String? = null,
    @SerialName("total_elements") val totalElements: Int = 0,
    @SerialName("campaign_sources") val campaignSources: Map<String, String> = emptyMap(),
    @SerialName("search_id") val searchId: String? = null,
    @SerialName("search_suggestion") val searchSuggestion: SearchSuggestion? = null,
    @SerialName("source") val adListSource: AdListSource? = null,
    /** The list's tiles and adverts, which the app's older list model reads; this API sends none. */
    @Transient val metadata: AdListMetadataModel? = null,
    @Transient val adverts: AdvertsDefinition? = null,
) {
    /** The places on the page (as text: "0", "1"...) of the organic and of the promoted ads. */
    @Serializable
    data class AdListSource(
        val organic: List<String>? = null,
        val promoted: List<String>? = null,
    )
}
