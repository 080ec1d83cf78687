/*
 * Declares the POST offer-cards call with its request and answer. OfferCard turns the status
 * string it carries into a BtrStatus.
 */
package com.norravia.ad.buyertakerate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

/** The offer cards of ads: what a buyer pays on top of the price, per ad. */
interface OfferCardsService {

    @POST("offer-cards")
    suspend fun getOfferCards(@Body request: OfferCardsRequest): OfferCardsResponse
}

@Serializable
data class OfferCardsRequest(
    @SerialName("ad_ids") val adIds: List<String>,
    val source: String,
)

/**
 * Because cards defaults to an empty list, an answer without "cards" decodes as no cards.
 */
@Serializable
data class OfferCardsResponse(
    val cards: List<OfferCard> = emptyList(),
)

@Serializable
data class OfferCard(
    @SerialName("ad_id") val adId: String,
    val status: String? = null,
) {
    /**
     * Only the exact string "disabled" maps to Disabled; a null or any other status, such as
     * "enabled", maps to Unknown.
     */
    val btrStatus: BtrResult.BtrStatus
        get() = if (status == STATUS_DISABLED) BtrResult.BtrStatus.Disabled else BtrResult.BtrStatus.Unknown

    private companion object {
        const val STATUS_DISABLED = "disabled"
    }
}
