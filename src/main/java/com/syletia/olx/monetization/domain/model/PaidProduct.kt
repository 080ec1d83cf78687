package com.syletia.olx.monetization.domain.model

import com.syletia.olx.monetization.data.model.Description
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A package that the user bought, active or expired, with what it still offers. */
@Serializable
data class PaidProduct(
    @SerialName("content") val content: Content,
    @SerialName("actions") val actions: List<Action> = emptyList(),
) {
    @Serializable
    data class Content(
        @SerialName("name") val name: String,
        @SerialName("is_active") val isActive: Boolean,
        @SerialName("available") val available: Int,
        @SerialName("capacity") val capacity: Int,
        @SerialName("expires_at") val expiresAt: String? = null,
        @SerialName("days_left") val daysLeft: Int? = null,
        @SerialName("descriptions") val descriptions: List<Description> = emptyList(),
    )
}

/** What the user can do with a paid package. */
@Serializable
sealed class Action {
    /** Buys the same package (of the same zone) again. */
    @Serializable
    @SerialName("rebuy")
    data class Rebuy(
        @SerialName("packet_id") val packetId: String,
        @SerialName("mega_package_id") val megaPackageId: String,
        @SerialName("zone_id") val zoneId: String,
    ) : Action()
}

/** The user's paid packages, and the user's seller type that they are sold to. */
@Serializable
data class PaidProducts(
    @SerialName("seller_type") val sellerType: String? = null,
    @SerialName("products") val products: List<PaidProduct>,
)
