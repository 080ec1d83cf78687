package com.norravia.common.util

import com.norravia.common.tracker.TrackerData

/**
 * Runs the caller's builder, then sets the tracker's default touch point page if none was given.
 */
internal suspend fun DefaultTouchPointPageTracker.buildEvent(
    data: TrackerData,
    dataBuilder: (suspend TrackerData.() -> Unit)?,
) {
    dataBuilder?.invoke(data)
    // A touch_point_page set by the builder wins. The default fills in only when the key is absent
    // or null.
    if (data.data["touch_point_page"] == null) with(data) {
        touchPointPage(defaultTouchPointPage)
    }
}
