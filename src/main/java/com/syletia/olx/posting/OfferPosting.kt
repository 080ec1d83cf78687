package com.syletia.olx.posting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One of the user's ads as the posting API gives it to edit: its id, category and the form's fields by key. */
@Serializable
data class OfferPosting(
    val id: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    val fields: Map<String, String>? = null,
)
