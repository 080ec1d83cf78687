/*
 * Serializable shapes of the posting API's answers, with defaults so missing keys still decode,
 * plus mappers to the form's own types. The user arrives wrapped under "data". An answer to
 * posting an ad maps to AddAdResponse, and a preview maps field for field. The photo store's token
 * carries its expiry, and an answer for a temporary file becomes an upload result.
 */
package com.syletia.posting.models.v1

import com.syletia.posting.models.PhotoUploadResponse
import com.syletia.posting.models.i2.AddAdResponse
import com.syletia.posting.models.i2.PreviewAdResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's details that the posting form fills in. */
@Serializable
data class PostingUser(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    @SerialName("city_id") val cityId: String? = null,
    @SerialName("city_name") val cityName: String? = null,
)

/**
 * data is null where the answer holds no user.
 */
@Serializable
data class PostingUserResponse(val data: PostingUser? = null)

@Serializable
data class PostAdV1Response(
    val id: String? = null,
    val status: String? = null,
    val url: String? = null,
    /** The fields that were refused, by key, with why. */
    val errors: Map<String, String> = emptyMap(),
)

/**
 * Errors pass through unchanged; an answer with an id and no "errors" key therefore counts as a
 * success.
 */
fun PostAdV1Response.toI2AddResponse(): AddAdResponse = AddAdResponse(id, status, url, errors)

@Serializable
data class PreviewAdV1Response(
    val title: String = "",
    val description: String = "",
    val params: Map<String, String> = emptyMap(),
)

fun PreviewAdV1Response.toI2(): PreviewAdResponse = PreviewAdResponse(title, description, params)

/**
 * The answer's "token" key holds an object with its own "token" string and "expires_at".
 */
@Serializable
data class ApolloTokenResponse(@SerialName("token") val apolloToken: ApolloToken) {
    @Serializable
    data class ApolloToken(
        val token: String,
        /** When it stops holding, in milliseconds since the epoch. */
        @SerialName("expires_at") val expiresAt: Long,
    ) {
        /**
         * Counts as expired from expiresAt itself onward: with expiresAt 1000 and a clock of 1000,
         * the result is true.
         */
        fun isExpired(): Boolean = System.currentTimeMillis() >= expiresAt
    }
}

@Serializable
data class ApolloTempFileResponse(@SerialName("id") val id: String) {
    /**
     * Only the id is known here; width and height stay 0 until the caller sets them.
     */
    fun toDomain(): PhotoUploadResponse = PhotoUploadResponse(id)
}
