/*
 * Maps each PayoutMethod to its label string and icon drawable through exhaustive when
 * expressions, so a new enum constant will not compile until it is mapped in both. MARKETPAY has
 * no label and yields null; the two cash methods share one icon and the other two share another.
 */
@file:JvmName("PayoutMethodsAdapterKt")

package com.norravia.delivery.ro.widget

import com.norravia.delivery.ro.PayoutMethod
import com.norravia.ui.R

internal val PayoutMethod.labelRes: Int?
    get() = when (this) {
        PayoutMethod.CASH_ON_DELIVERY_ENVELOPE -> R.string.delivery_ro_payout_cash_on_delivery_envelope
        PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER -> R.string.delivery_ro_payout_bank_transfer
        PayoutMethod.CASH_ON_PICKUP -> R.string.delivery_ro_payout_cash_on_pickup
        PayoutMethod.MARKETPAY -> null
    }

internal val PayoutMethod.iconRes: Int
    get() = when (this) {
        PayoutMethod.CASH_ON_DELIVERY_ENVELOPE, PayoutMethod.CASH_ON_PICKUP -> R.drawable.olx_ic_cash_in_envelope
        PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER, PayoutMethod.MARKETPAY -> R.drawable.ic_bank
    }
