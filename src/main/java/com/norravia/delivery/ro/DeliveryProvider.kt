/*
 * Lists the delivery couriers, each tying together resource ids for a label, an icon, and short
 * and long descriptions. Text ids come from the shared UI R class and icons from the impl module's
 * R class.
 */
package com.norravia.delivery.ro

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.norravia.ui.R
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class DeliveryProvider(
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    @StringRes val descriptionShort: Int,
    @StringRes val descriptionLong: Int,
) {
    FAN_COURIER(
        label = R.string.delivery_ro_fan_courier,
        icon = com.norravia.delivery.ro.impl.R.drawable.ic_courier_fan,
        descriptionShort = R.string.delivery_ro_fan_courier_description_short,
        descriptionLong = R.string.delivery_ro_fan_courier_description_long,
    ),
    POSTA_ROMANA(
        R.string.delivery_ro_posta_romana,
        com.norravia.delivery.ro.impl.R.drawable.ic_courier_national_post,
        descriptionShort = R.string.delivery_ro_posta_romana_description_short,
        descriptionLong = R.string.delivery_ro_posta_romana_description_long,
    )
}
