package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import com.norravia.common.datetime.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** An order of an ad with delivery: what was bought, how it is sent, how it is paid, where it stands. */
@Parcelize
@Serializable
data class Transaction(
    val id: String,
    val ad: Ad,
    val status: StatusDetails = StatusDetails.UNKNOWN,
    /** Until when the seller has to act on the order. */
    @Serializable(with = OffsetDateTimeSerializer::class) val expiresAt: OffsetDateTime? = null,
    val sender: Person = Person(),
    val recipient: Person = Person(),
    val cost: Cost? = null,
) : Parcelable {

    /** One side of the order: the seller sends with a shipping method, the buyer pays by a payment method. */
    @Parcelize
    @Serializable
    data class Person(
        @Serializable(with = ShippingMethodSerializer::class) val shippingMethod: ShippingMethod = ShippingMethod.UNKNOWN,
        val paymentMethod: PaymentMethod? = null,
    ) : Parcelable

    /** What the buyer pays (the item, the delivery, a donation on top, their total) and what the seller receives. */
    @Parcelize
    @Serializable
    data class Cost(
        val item: Double = 0.0,
        val delivery: Double = 0.0,
        val donation: Double = 0.0,
        val total: Double = 0.0,
        val sellerReceives: Double = 0.0,
    ) : Parcelable

    /** The delivery operators that a parcel can go with; [UNKNOWN] stands for any id the app doesn't know. */
    enum class ShippingMethod {
        NOVAPOSHTA,
        NP_GLOBAL,
        NPCOURIER,
        UKRPOSHTA,
        JUSTIN,
        MEEST,
        MEEST_COURIER,
        UNKNOWN,
    }

    @Serializable
    enum class PaymentMethod {
        CREDIT_CARD,
        CASH_ON_DELIVERY,
    }
}
