/*
 * Handles a tap on a recommended ad. It records the click through trackerHelper, then starts the
 * single-ad activity for that ad's id and campaignSource.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.actions.Actions
import com.norravia.common.data.openapi.Ad

internal class RecommendedAdClickHandler(private val fragment: AdFragment) : (Ad) -> Unit {
    override fun invoke(recommendedAd: Ad) {
        fragment.trackerHelper.trackRecommendedAdClick(recommendedAd)
        // Tracking runs first, so the click is still recorded when the fragment has no context and
        // no activity starts.
        fragment.context?.let { context ->
            context.startActivity(
                Actions.singleAdActivity(
                    context,
                    recommendedAd.id,
                    false,
                    false,
                    recommendedAd.campaignSource,
                    false,
                    false
                )
            )
        }
    }
}
