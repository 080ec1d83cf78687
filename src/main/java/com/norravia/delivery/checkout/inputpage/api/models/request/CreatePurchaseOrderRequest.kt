package com.norravia.delivery.checkout.inputpage.api.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new order of the ad [itemId]. */
@Serializable
data class CreatePurchaseOrderRequest(@SerialName("item_id") val itemId: Int)
