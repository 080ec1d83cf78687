/*
 * Describes the delivery purchase as serializable data: a recipient whose concrete class depends
 * on the courier, plus an optional payer. Both couriers share nullable contact fields, and each
 * adds its own address data.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseData(
    val recipient: Recipient,
    val payer: Payer?,
) {
    @Serializable
    sealed class Recipient {
        abstract val firstName: String?
        abstract val lastName: String?
        abstract val email: String?
        abstract val phone: String?

        @Serializable
        @SerialName("FAN_COURIER")
        data class FanCourier(
            override val firstName: String?,
            override val lastName: String?,
            override val email: String?,
            override val phone: String?,
            val street: String?,
            val city: String?,
            val county: String?,
        ): Recipient()

        @Serializable
        @SerialName("POSTA_ROMANA")
        data class PostaRomana(
            override val firstName: String?,
            override val lastName: String?,
            override val email: String?,
            override val phone: String?,
            val postOffice: PostOffice?,
        ): Recipient() {
            // Unlike the nullable fields around it, id is required once a postOffice object is
            // present.
            @Serializable
            data class PostOffice(
                val id: String
            )
        }
    }

    @Serializable
    data class Payer(
        val type: PaymentType
    )
}
