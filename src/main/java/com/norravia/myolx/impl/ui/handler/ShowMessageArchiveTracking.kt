/*
 * Tags archived-messages tracking events with their menu button touch point.
 */
package com.norravia.myolx.impl.ui.handler

import com.norravia.common.tracker.TrackerData

internal suspend fun TrackerData.showMessageArchiveTracking() {
    touchPointButton(
        "my_messages_menu_archived"
    )
}
