/*
 * Enumerates two payment options, each bundling string and drawable resource ids for its label,
 * icon and explanatory description.
 */
package com.norravia.delivery.ro

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.norravia.ui.R
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class PaymentType(
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    @StringRes val description: Int,
) {
    CASH_ON_DELIVERY(
        label = R.string.delivery_ro_payment_cash_on_delivery,
        icon = R.drawable.olx_ic_wallet_thick,
        description = R.string.delivery_ro_payment_cash_on_delivery_description
    ),

    CASH_ON_PICKUP(
        label = R.string.delivery_ro_payment_cash_on_pickup,
        icon = R.drawable.olx_ic_kiosk_thick,
        description = R.string.delivery_ro_payment_cash_on_pickup_description,
    )
}
