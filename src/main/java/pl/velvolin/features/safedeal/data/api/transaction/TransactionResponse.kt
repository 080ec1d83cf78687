package pl.velvolin.features.safedeal.data.api.transaction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.velvolin.features.safedeal.domain.model.Transaction

/** The delivery service's answer that carries one order. */
@Serializable
data class TransactionResponse(
    @SerialName("data") val transactionData: Transaction,
)
