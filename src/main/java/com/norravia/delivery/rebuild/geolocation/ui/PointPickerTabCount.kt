/*
 * Reports how many PointPickerTab entries exist, so the count follows that enum.
 */
package com.norravia.delivery.rebuild.geolocation.ui

object PointPickerTabCount : () -> Int {
    override fun invoke(): Int {
        return PointPickerTab.entries.size
    }
}
