/*
 * Handles a tap on a recommended ad: tracks the click, then opens that ad's single-ad screen with
 * its id and campaign source.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.actions.Actions
import com.norravia.common.data.openapi.Ad

private class AdFragmentRecommendedAdClick(private val fragment: AdFragment) : (Ad) -> Unit {
    override fun invoke(recommendedAd: Ad) {
        fragment.trackerHelper.trackRecommendedAdClick(recommendedAd)
        // With no context the screen is not opened, though the click has already been tracked.
        fragment.context?.let {
            it.startActivity(
                Actions.singleAdActivity(
                    it, recommendedAd.id, false, false, recommendedAd.campaignSource, false, false,
                ),
            )
        }
    }
}
