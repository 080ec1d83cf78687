/*
 * Tags purchased-packages tracking events with the menu page, then calls userId().
 */
package com.norravia.myolx.impl.ui.handler

import com.norravia.common.tracker.TrackerData

internal suspend fun TrackerData.showPurchasedPackagesTracking() {
    touchPointPage("my_olx_menu")
    userId()
}
