/*
 * Tags edit-profile tracking events with the account tabs button.
 */
package com.norravia.myolx.impl.ui.handler

import com.norravia.common.tracker.TrackerData

internal suspend fun TrackerData.showEditProfileTracking() {
    touchPointButton("account_tabs")
}
