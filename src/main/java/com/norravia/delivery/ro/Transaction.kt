/*
 * Data model for one delivery transaction, decoded from JSON with kotlinx.serialization and also
 * marked java.io.Serializable so it can pass through Java serialization. The root Transaction
 * nests its ad, buyer and seller, a cost breakdown, a shipment with recipient, sender and waybill,
 * a status, links, payment and allowed actions. Custom serializers turn wire values into typed
 * fields: timestamps into OffsetDateTime, cent amounts into Float, currency codes into Currency,
 * and an empty photo string into null.
 */
package com.norravia.delivery.ro

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.norravia.common.datetime.OffsetDateTimeSerializer
import com.norravia.ui.R
import java.time.OffsetDateTime
import java.util.Currency
import kotlin.ranges.ClosedRange
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with a default, such as parcel, shipment, links and payment, may be absent from the JSON;
 * cost, status, createdAt and actions are nullable but have no default, so their keys must still
 * be present. The underscore-prefixed keys map to links and actions.
 */
@Serializable
data class Transaction(
    val id: String,
    val orderId: String,
    val ad: Ad,
    val parcel: AdDelivery.Weight? = null,
    val buyer: User,
    val seller: User,
    val cost: Cost?,
    val shipment: Shipment? = null,
    val status: Status?,
    @SerialName("_links") val links: Links? = null,
    @Serializable(with = OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime?,
    val payment: Payment? = null,
    @SerialName("_actions") val actions: Set<Action>?
) : java.io.Serializable {

    /**
     * Recipient serves both as the receiving and sending party of a Shipment; only the names are
     * required, and pickup is a closed time range read through FromToRangeSerializer.
     */
    @Serializable
    data class Recipient(
        val firstName: String,
        val lastName: String,
        val email: String? = null,
        val phone: String? = null,
        val street: String? = null,
        val city: String? = null,
        val postalCode: String? = null,
        val county: String? = null,
        val postOffice: PostOffice? = null,
        @Serializable(with = FromToRangeSerializer::class) val pickup: ClosedRange<@Serializable(with = OffsetDateTimeSerializer::class) OffsetDateTime>? = null,
    ) : java.io.Serializable

    @Serializable
    data class Shipment(
        val type: DeliveryProvider?,
        val recipient: Recipient? = null,
        val sender: Recipient? = null,
        val waybill: Waybill? = null
    ) : java.io.Serializable

    /**
     * Each constant pairs its wire value with a string resource and a color resource; message and
     * colorRes are nullable, yet every constant sets both, and each value equals its constant
     * name.
     */
    @Serializable(with = StatusSerializer::class)
    enum class Status(
        val value: String,
        @StringRes val message: Int?,
        @ColorRes val colorRes: Int?
    ) {
        /**
         * NEW alone uses the platform's transparent color; the other constants use a yellow, teal
         * or red tint resource.
         */
        NEW("NEW", R.string.delivery_ro_status_new, android.R.color.transparent),
        PENDING("PENDING", R.string.delivery_ro_status_pending, R.color.olx_yellow_light),
        CONFIRMED("CONFIRMED", R.string.delivery_ro_status_confirmed, R.color.olx_teal_primary),
        SHIPMENT_REQUESTED(
            "SHIPMENT_REQUESTED",
            R.string.delivery_ro_status_shipment_requested,
            R.color.olx_teal_primary
        ),
        SHIPMENT_CREATED("SHIPMENT_CREATED", R.string.delivery_ro_status_created, R.color.olx_teal_primary),
        IN_PROGRESS("IN_PROGRESS", R.string.delivery_ro_status_in_progress, R.color.olx_teal_primary),
        DELIVERED("DELIVERED", R.string.delivery_ro_status_delivered, R.color.olx_teal_primary),
        FINISHED("FINISHED", R.string.delivery_ro_status_finished, R.color.olx_teal_primary),
        /**
         * The failure-like statuses share the red tint color, while PENDING and PAYOUT share the
         * yellow one.
         */
        ERROR("ERROR", R.string.delivery_ro_status_error, R.color.olx_red_tint_light),
        REJECTED("REJECTED", R.string.delivery_ro_status_rejected, R.color.olx_red_tint_light),
        EXPIRED("EXPIRED", R.string.delivery_ro_status_expired, R.color.olx_red_tint_light),
        SHIPMENT_FAILED(
            "SHIPMENT_FAILED",
            R.string.delivery_ro_status_shipment_failed,
            R.color.olx_red_tint_light
        ),
        MODERATED("MODERATED", R.string.delivery_ro_status_moderated, R.color.olx_red_tint_light),
        PAYOUT("PAYOUT", R.string.delivery_ro_status_payout, R.color.olx_yellow_light),
        PAID("PAID", R.string.delivery_ro_status_paid, R.color.olx_teal_primary),
        REFUND("REFUND", R.string.delivery_ro_status_refund, R.color.olx_red_tint_light),
        ;
    }

    /**
     * An empty photo string is read as null, so callers only need a null check before loading an
     * image.
     */
    @Serializable
    data class Ad(
        val id: Int,
        val title: String,
        @Serializable(with = EmptyStringAsNullSerializer::class) val photo: String?,
        val price: DeliveryPrice?,
    ) : java.io.Serializable

    @Serializable
    data class User(
        val id: Int
    ) : java.io.Serializable

    @Serializable
    data class Cost(
        val item: CostItem,
        val shipment: CostItem?,
        val payment: CostItem?,
        val discount: CostItem?,
        val total: CostItem
    ) : java.io.Serializable

    /**
     * The amount arrives in cents and is converted to a Float by CentsToFloatSerializer; the same
     * item type is used for every line of Cost.
     */
    @Serializable
    data class CostItem(
        @Serializable(with = CentsToFloatSerializer::class)
        val amount: Float,
        @Serializable(with = CurrencySerializer::class) val currency: Currency,
        val name: String? = null
    ) : java.io.Serializable

    @Serializable
    data class PostOffice(
        val id: String,
        val city: String,
        val county: String,
        val postalCode: String,
        val street: String
    ) : java.io.Serializable

    /**
     * A missing href key yields an empty string instead of a null Href.
     */
    @Serializable
    data class Href(val href: String = "") : java.io.Serializable

    @Serializable
    data class Links(
        val conversationLink: Href? = null,
        val conversation: Href? = null,
        val tracking: Href? = null,
        val label: Href? = null
    ) : java.io.Serializable

    /**
     * Not java.io.Serializable, unlike the other nested types; it carries only a rejection reason.
     */
    @Serializable
    data class RejectTransaction(val reason: String)

    @Serializable
    data class Waybill(
        val trackingNumber: String,
        val label: Label? = null
    ) : java.io.Serializable

    @Serializable
    data class Label(val path: String, val name: String) : java.io.Serializable

    /**
     * A plain class, not a data class, so it gets no value-based equals, hashCode or copy.
     */
    @Serializable
    class Payment(
        val type: PaymentType
    ) : java.io.Serializable

    /**
     * Carries no serializer annotation; kotlinx.serialization encodes enums by constant name by
     * default, so incoming actions must read exactly PURCHASE, CONFIRM or REJECT.
     */
    enum class Action {
        PURCHASE, CONFIRM, REJECT
    }
}
