package com.solrarel.plush.model.payload

import kotlinx.serialization.Serializable

/** Where a push or one of its cells leads: the kind of action ("deep_link") and its value. */
@Serializable
data class PlushAction(
    val type: String? = null,
    val value: String? = null,
)
