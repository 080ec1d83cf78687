package com.solrarel.plush.model

import kotlinx.serialization.Serializable

/** The chat message that a push of a new message carries: its alert and the links to it. */
@Serializable
data class ChatMessage(
    val alert: String? = null,
    val data: Data? = null,
) {
    @Serializable
    data class Data(
        val url: String? = null,
        val externalUrl: String? = null,
    )
}
