/*
 * Turns a tap on an ad-status menu entry into an analytics event and navigation to the matching
 * list of the user's ads. handleMenuClick picks a status string and an event name for each item
 * type. trackAndOpen then records that event, tagged with the menu page touch point, before
 * starting the activity that getMyAdsIntent builds.
 */
package com.norravia.myolx.impl.ui.handler

import android.app.Activity
import android.content.Intent
import com.norravia.actions.Actions
import com.norravia.common.util.Tracker
import com.norravia.myolx.impl.domain.model.AdsMyOlxMenuItemType
import javax.inject.Inject

class AdsMenuClickHandler @Inject constructor(
    private val tracker: Tracker,
) {
    fun handleMenuClick(activity: Activity, itemType: AdsMyOlxMenuItemType) {
        // Item types not listed here fall through to else and do nothing: they send no event and
        // open no screen.
        when (itemType) {
            AdsMyOlxMenuItemType.ADS_ACTIVE -> {
                trackAndOpen(activity, getMyAdsIntent(activity, "active"), "my_olx_active_click")
            }
            AdsMyOlxMenuItemType.ADS_WAITING -> {
                trackAndOpen(activity, getMyAdsIntent(activity, "waiting"), "my_olx_awaiting_click")
            }
            AdsMyOlxMenuItemType.ADS_UNPAID -> {
                trackAndOpen(activity, getMyAdsIntent(activity, "unpaid"), "my_olx_unpaid_click")
            }
            AdsMyOlxMenuItemType.ADS_MODERATED -> {
                trackAndOpen(activity, getMyAdsIntent(activity, "moderated"), "my_olx_moderated_click")
            }
            AdsMyOlxMenuItemType.ADS_INACTIVE -> {
                // ADS_INACTIVE opens the "archive" list, so the status string passed here differs
                // from the enum name.
                trackAndOpen(activity, getMyAdsIntent(activity, "archive"), "my_olx_archived_click")
            }
            else -> Unit
        }
    }

    private fun trackAndOpen(
        activity: Activity,
        intent: Intent,
        event: String
    ) {
        tracker.event(event) {
            touchPointPage("my_olx_menu")
        }
        activity.startActivity(intent)
    }

    private fun getMyAdsIntent(activity: Activity, type: String): Intent = Actions.myAdsOpen(activity, type)
}
