package pl.velvolin.features.safedeal.data.api.transaction

import kotlinx.serialization.Serializable
import pl.velvolin.features.safedeal.data.api.Recipient

/** The order that a buyer starts on an ad: who receives it and how many items. */
@Serializable
data class TransactionPost(
    val recipient: Recipient,
    val quantity: Int? = null,
)
