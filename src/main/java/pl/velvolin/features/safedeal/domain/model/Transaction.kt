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
    val product: Product? = null,
    val donation: Donation? = null,
    /** The version of the payment terms the order was made under: 2 or 3. */
    val paymentSchemeVersion: Int = 2,
    /** The seller's saved card that the order's payout goes to, once the seller named one. */
    val sellerCard: CardModel? = null,
) : Parcelable {

    fun isV2PaymentScheme(): Boolean = paymentSchemeVersion == 2

    fun isV3PaymentScheme(): Boolean = paymentSchemeVersion == 3

    fun hasQuantity(): Boolean = (product?.quantity ?: 1) > 1

    fun hasSellerCommission(): Boolean = (cost?.product?.commission ?: 0) > 0

    /** One side of the order: the seller sends with a shipping method, the buyer pays by a payment method. */
    @Parcelize
    @Serializable
    data class Person(
        @Serializable(with = ShippingMethodSerializer::class) val shippingMethod: ShippingMethod = ShippingMethod.UNKNOWN,
        val paymentMethod: PaymentMethod? = null,
        val phone: String? = null,
    ) : Parcelable

    /**
     * What the buyer pays, in whole units of the currency: the item and the delivery (each with the
     * commission in it), a donation on top, their total, and what the seller receives.
     */
    @Parcelize
    @Serializable
    data class Cost(
        val product: CostPrice? = null,
        val delivery: CostPrice? = null,
        val donationAmount: Int = 0,
        val total: Int = 0,
        val sellerReceives: Int = 0,
    ) : Parcelable

    /** A price and the commission that it holds. */
    @Parcelize
    @Serializable
    data class CostPrice(val price: Int = 0, val commission: Int = 0) : Parcelable

    /** How many items of the ad were bought. */
    @Parcelize
    @Serializable
    data class Product(val quantity: Int = 1) : Parcelable

    /** A donation that the buyer adds to the order, with what it is for. */
    @Parcelize
    @Serializable
    data class Donation(val label: String? = null, val extraInfo: ExtraInfo? = null) : Parcelable {
        @Parcelize
        @Serializable
        data class ExtraInfo(val multiplier: String? = null, val description: String? = null) : Parcelable
    }

    /** The states that the order list filters by. */
    enum class StatusShort { ALL, WAITING, ACCEPTED, REJECTED }

    /** The delivery operators that a parcel can go with; [UNKNOWN] stands for any id the app doesn't know. */
    enum class ShippingMethod {
        NOVAPOSHTA,
        NP_GLOBAL,
        NPCOURIER,
        UKRPOSHTA,
        JUSTIN,
        MEEST,
        MEEST_COURIER,
        UNKNOWN;

        fun isNovaPoshta(): Boolean = this == NOVAPOSHTA || this == NP_GLOBAL || this == NPCOURIER
    }

    @Serializable
    enum class PaymentMethod {
        CREDIT_CARD,
        CASH_ON_DELIVERY,
    }
}
