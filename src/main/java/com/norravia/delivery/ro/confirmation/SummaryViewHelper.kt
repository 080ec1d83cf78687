/*
 * Turns confirmation-flow data into text and icons for the summary layout. Each helper accepts a
 * nullable value and yields null when given null, except for getLabelForDeliveryProvider (-1) and
 * getLabelForPayout (empty string). Date and time values are first shifted to Bucharest local
 * time, then formatted in the device locale's style. The payout helpers map MARKETPAY to an
 * IllegalArgumentException instead of a resource.
 */
@file:JvmName("SummaryViewHelper")

package com.norravia.delivery.ro.confirmation

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.norravia.delivery.ro.DeliveryProvider
import com.norravia.delivery.ro.PayoutMethod
import com.norravia.delivery.ro.impl.R
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The calendar day is taken after the shift, so an instant late in the evening UTC can show as the
 * following day in Bucharest.
 */
fun getFormattedDate(time: OffsetDateTime?): String? {
    return time?.let {
        val instant =
            time.atZoneSameInstant(ZoneId.of("Europe/Bucharest")).toLocalDate()
        DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(
            instant
        )
    }
}

fun getTimeRangeText(
    context: Context,
    timeRange: ClosedRange<OffsetDateTime>?
): String? {
    // Only the times of day are kept, so a range that crosses midnight shows two times with no
    // indication of the day change.
    return timeRange?.let {
        val start = it
            .start.atZoneSameInstant(ZoneId.of("Europe/Bucharest")).toLocalTime()
        val end = it
            .endInclusive.atZoneSameInstant(ZoneId.of("Europe/Bucharest")).toLocalTime()
        context.getString(
            com.norravia.ui.R.string.delivery_ro_between_times,
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(start),
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(end)
        )
    }
}

fun getIconForPayout(context: Context, payoutMethod: PayoutMethod?): Drawable? {
    return payoutMethod?.let {
        AppCompatResources.getDrawable(
            context,
            when (payoutMethod) {
                PayoutMethod.CASH_ON_DELIVERY_ENVELOPE,
                PayoutMethod.CASH_ON_PICKUP -> com.norravia.ui.R.drawable.olx_ic_cash_in_envelope
                PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER -> com.norravia.ui.R.drawable.ic_bank
                // MARKETPAY has no icon here, so passing it throws instead of returning null.
                PayoutMethod.MARKETPAY -> throw IllegalArgumentException("MarketPay payout method not supported")
            }
        )
    }
}

// Returns -1 when no provider is given
@StringRes
fun getLabelForDeliveryProvider(deliveryProvider: DeliveryProvider?): Int {
    // The -1 result is not a valid resource id, so callers must check for it before calling
    // getString.
    return deliveryProvider?.let {
        when (deliveryProvider) {
            DeliveryProvider.FAN_COURIER -> com.norravia.ui.R.string.delivery_ro_pickup_time_slot
            DeliveryProvider.POSTA_ROMANA -> com.norravia.ui.R.string.delivery_ro_posta_romana
        }
    } ?: -1
}

fun getIconForDeliveryProvider(
    context: Context,
    deliveryProvider: DeliveryProvider?
): Drawable? {
    return deliveryProvider?.let {
        AppCompatResources.getDrawable(
            context,
            when (deliveryProvider) {
                // These drawables come from this module's R, unlike the payout icons, which come
                // from the shared ui R.
                DeliveryProvider.FAN_COURIER -> R.drawable.ic_courier_fan
                DeliveryProvider.POSTA_ROMANA -> R.drawable.ic_courier_national_post
            }
        )
    }
}

fun getLabelForPayout(context: Context, payoutMethod: PayoutMethod?): String {
    // A null payout method gives an empty string through orEmpty, not null.
    return payoutMethod?.let {
        val stringResId = when (payoutMethod) {
            PayoutMethod.CASH_ON_DELIVERY_ENVELOPE -> com.norravia.ui.R.string.delivery_ro_payout_cash_on_delivery_envelope
            PayoutMethod.CASH_ON_PICKUP -> com.norravia.ui.R.string.delivery_ro_payout_cash_on_pickup
            PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER -> com.norravia.ui.R.string.delivery_ro_payout_bank_transfer
            // Like the icon helper, this throws for MARKETPAY, so it must only be called with the
            // three cash or transfer methods.
            PayoutMethod.MARKETPAY -> throw IllegalArgumentException("MarketPay payout method not supported")
        }
        context.getString(stringResId)
    }.orEmpty()
}
