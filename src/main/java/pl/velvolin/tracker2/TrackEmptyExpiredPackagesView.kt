/*
 * Fills the tracker data for the empty expired packages view with only the user id.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData

internal fun trackEmptyExpiredPackagesView(data: TrackerData) {
    with(data) {
        userId()
    }
}
