package com.norravia.common.tracker

import com.norravia.common.data.openapi.Ad

fun TrackerData.extraData(key: String, value: Any?) {
    data[key] = value
}

fun TrackerData.adId(adId: String?) {
    data["ad_id"] = adId
}

/** The ad's id, category, seller type and whether it's promoted. */
fun TrackerData.ad(ad: Ad) {
    adId(ad.id)
    data["category_id"] = ad.category?.id
    data["business"] = ad.isBusiness
    data["promoted"] = ad.isPromoted
}

fun TrackerData.adSellWithDelivery(sellWithDelivery: Boolean) {
    data["ad_sell_with_delivery"] = sellWithDelivery
}

fun TrackerData.itemCondition(itemCondition: String?) {
    data["item_condition"] = itemCondition
}

/** Whether the ad is sold with delivery: its delivery is on and the market offers delivery. */
fun TrackerData.adSellWithDelivery(ad: Ad, isDeliveryAvailable: Boolean) {
    adSellWithDelivery(isDeliveryAvailable && ad.delivery?.active == true)
}
