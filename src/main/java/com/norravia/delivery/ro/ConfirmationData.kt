/*
 * Describes the serializable data needed to confirm a delivery: the parcel's sender and how the
 * cash-on-delivery money reaches the payee. Sender and Payee are sealed hierarchies, so
 * kotlinx.serialization encodes them polymorphically and tags each subtype with its SerialName
 * value.
 */
package com.norravia.delivery.ro

import com.norravia.common.datetime.OffsetDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime
import kotlin.ranges.ClosedRange

@kotlinx.serialization.Serializable
public class ConfirmationData(
    public val sender: Sender,
    public val payee: Payee
) {
    @kotlinx.serialization.Serializable
    public sealed class Sender {
        /**
         * Each subtype overrides these contact and address fields as constructor properties, so
         * callers can read them without checking which courier is used.
         */
        public abstract val firstName: String
        public abstract val lastName: String
        public abstract val email: String
        public abstract val phone: String
        public abstract val street: String
        public abstract val city: String
        public abstract val county: String

        /**
         * Only this sender has a pickup window. Its OffsetDateTime bounds use
         * OffsetDateTimeSerializer, and the range as a whole uses FromToRangeSerializer.
         */
        @SerialName("FAN_COURIER")
        @kotlinx.serialization.Serializable
        public data class FanCourier(
            override val firstName: String,
            override val lastName: String,
            override val email: String,
            override val phone: String,
            override val street: String,
            override val city: String,
            override val county: String,
            @Serializable(with = FromToRangeSerializer::class)
            public val pickup: ClosedRange<@Serializable(with = OffsetDateTimeSerializer::class) OffsetDateTime>
        ) : Sender()

        @SerialName("POSTA_ROMANA")
        @kotlinx.serialization.Serializable
        public data class PostaRomana(
            override val firstName: String,
            override val lastName: String,
            override val email: String,
            override val phone: String,
            override val street: String,
            override val city: String,
            override val county: String
        ) : Sender()
    }

    /**
     * Only BankTransfer carries data (an IBAN). The two objects have no fields, so nothing but
     * their type tag is serialized.
     */
    @kotlinx.serialization.Serializable
    public sealed class Payee {
        @SerialName("CASH_ON_DELIVERY_BANK_TRANSFER")
        @kotlinx.serialization.Serializable
        public data class BankTransfer(public val iban: String) : Payee()

        @SerialName("CASH_ON_DELIVERY_ENVELOPE")
        @kotlinx.serialization.Serializable
        public object CashOnDeliveryEnvelope : Payee()

        @SerialName("CASH_ON_PICKUP")
        @kotlinx.serialization.Serializable
        public object CashOnPickup : Payee()
    }
}
