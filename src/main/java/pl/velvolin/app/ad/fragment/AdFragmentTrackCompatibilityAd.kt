/*
 * Adds the view model's ad to the given tracker data.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.ad

private suspend fun AdFragment.trackCompatibilityAd(data: TrackerData) {
    data.ad(adViewModel.ad)
}
