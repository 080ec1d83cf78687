package pl.velvolin.features.safedeal.data.api.transaction

import kotlinx.serialization.Serializable

/** The saved card that a seller names for the payouts of an order. */
@Serializable
data class CardPost(val cardId: String)
