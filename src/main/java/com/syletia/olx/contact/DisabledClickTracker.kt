/*
 * Tags tracking data with the touch point button name given when the tracker is built.
 */
package com.syletia.olx.contact

import com.norravia.common.tracker.TrackerData

internal class DisabledClickTracker(private val touchPointButton: String) :
    suspend (TrackerData) -> Unit {
    public override suspend fun invoke(p1: TrackerData) {
        p1.touchPointButton(touchPointButton)
    }
}
