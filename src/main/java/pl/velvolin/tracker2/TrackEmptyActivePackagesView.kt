/*
 * Fills the tracker data for the empty active packages view with only the user id.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData

internal fun trackEmptyActivePackagesView(data: TrackerData) {
    with(data) {
        userId()
    }
}
