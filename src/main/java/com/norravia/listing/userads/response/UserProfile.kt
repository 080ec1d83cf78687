package com.norravia.listing.userads.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The public profile of a user, as the user's ads page shows it. */
@Serializable
data class UserProfile(
    val id: String,
    val name: String? = null,
    @SerialName("photo") val userPhoto: String? = null,
    val created: String? = null,
    @SerialName("last_seen") val lastSeen: String? = null,
    @SerialName("is_online") val isOnline: Boolean? = null,
    @SerialName("social_network_account_type") val socialNetworkAccountType: String? = null,
    val url: String? = null,
)

@Serializable
data class UserProfileResponse(val data: UserProfile)

val UserProfile.hasFacebook: Boolean
    get() = socialNetworkAccountType == "facebook"
