package com.solrarel.plush.model.payload

import kotlinx.serialization.Serializable

/** A cell of a rich push as its payload gives it. */
@Serializable
data class PlushExtraCell(
    val title: Title? = null,
    val button: Button? = null,
    val image: String? = null,
    val action: PlushAction? = null,
) {
    @Serializable
    data class Title(
        val text: String? = null,
        val color: String? = null,
        val background: String? = null,
    )

    @Serializable
    data class Button(val text: String? = null)
}
