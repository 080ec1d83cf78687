package com.norravia.common.models.fixly

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether the user offers services as a provider, and the provider's id where they do. */
@Serializable
data class ProviderInfo(
    @SerialName("is_provider") val isProvider: Boolean = false,
    @SerialName("provider_id") val providerId: String? = null,
)
