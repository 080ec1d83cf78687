package com.norravia.common.data.openapi.parameters.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether an ad offers something or looks for it. */
@Serializable
enum class ScopeType {
    @SerialName("offer") OFFER,
    @SerialName("seek") SEEK,
}
