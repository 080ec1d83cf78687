/*
 * Tags inbox tracking events with the messages menu button.
 */
package com.norravia.myolx.impl.ui.handler

import com.norravia.common.tracker.TrackerData

internal suspend fun TrackerData.showMessageInboxTracking() {
    touchPointButton(
        "my_messages_menu"
    )
}
