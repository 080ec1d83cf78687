package com.norravia.listing.tracker

import com.norravia.common.tracker.TrackerData

/** The trading type (private or business) of the seller that the event is about. */
fun TrackerData.tradingType(tradingType: String?) {
    data["trading_type"] = tradingType
}
