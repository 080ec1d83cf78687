package com.syletia.olx.monetization.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One category (with its region) that a package covers. */
@Serializable
data class Description(
    @SerialName("category") val category: String,
    @SerialName("location") val location: String? = null,
)
