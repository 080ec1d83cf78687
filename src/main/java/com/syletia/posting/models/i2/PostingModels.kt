package com.syletia.posting.models.i2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What posting or saving an ad answered: the ad's id and status, or the errors of the form's fields by key. */
data class AddAdResponse(
    val adId: String?,
    val status: String?,
    val url: String?,
    val errors: Map<String, String>,
) {
    val isSuccess: Boolean get() = errors.isEmpty() && adId != null
}

/** The ad as it would show, before it is posted. */
data class PreviewAdResponse(val title: String, val description: String, val params: Map<String, String>)

/** A category that an ad's title suggests. */
data class SuggestedCategory(val id: String, val name: String, val path: String?)

@Serializable
data class CategorySuggestion(val id: String, val name: String, val path: String? = null)

@Serializable
data class CategorySuggestionsResponse(@SerialName("data") val data: List<CategorySuggestion> = emptyList()) {
    fun toDomain(): List<SuggestedCategory> = data.map { SuggestedCategory(it.id, it.name, it.path) }
}
