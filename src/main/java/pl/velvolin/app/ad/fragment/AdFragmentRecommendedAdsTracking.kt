/*
 * Forwards the position and the list of recommended ads to the fragment's tracker helper.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.common.data.openapi.Ad

private class AdFragmentRecommendedAdsTracking(private val fragment: AdFragment) : (Int, List<Ad>) -> Unit {
    override fun invoke(position: Int, ads: List<Ad>) {
        fragment.trackerHelper.trackRecommendedAds(position, ads)
    }
}
