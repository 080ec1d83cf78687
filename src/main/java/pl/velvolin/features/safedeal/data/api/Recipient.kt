package pl.velvolin.features.safedeal.data.api

import kotlinx.serialization.Serializable

/** Who receives the parcel of an order, as the buyer gives it. */
@Serializable
data class Recipient(
    val name: String,
    val phone: String,
    val email: String? = null,
)
