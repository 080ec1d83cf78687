package com.norravia.common.data.openapi.extension

import com.norravia.common.data.openapi.Ad

/** The label of the ad's item condition ("Used", "New"), where it has one. */
val Ad.conditionLabel: String?
    get() = params.firstOrNull { it.key == "state" }?.label?.takeIf { it.isNotEmpty() }

/** Whether the seller sends the item by courier. */
val Ad.hasDelivery: Boolean
    get() = delivery?.active == true

/** Whether the ad is a job offer. */
fun Ad.isJobAd(): Boolean = category?.isJobCategory() == true

/** Whether the ad is up on the site now. */
fun Ad.isActive(): Boolean = status?.status == "active"
