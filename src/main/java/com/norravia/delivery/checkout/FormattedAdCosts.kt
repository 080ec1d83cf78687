package com.norravia.delivery.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What buying an ad with delivery costs, each amount formatted with its currency: the item, the
 * buyer's service fee, their sum, and the cheapest delivery.
 */
@Parcelize
data class FormattedAdCosts(
    val itemPrice: String?,
    val serviceFee: String?,
    val totalPriceMinusDelivery: String?,
    val deliveryPrice: DeliveryPrice?,
) : Parcelable {

    @Parcelize
    data class DeliveryPrice(val finalPrice: String) : Parcelable
}
