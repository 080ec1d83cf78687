/*
 * Forwards an index and a list of recommended ads to trackerHelper.trackRecommendedAds.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.common.data.openapi.Ad

internal class RecommendedAdsTrackingHandler(private val fragment: AdFragment) : (Int, List<Ad>) -> Unit {
    override fun invoke(index: Int, ads: List<Ad>) {
        fragment.trackerHelper.trackRecommendedAds(index, ads)
    }
}
