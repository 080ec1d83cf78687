/*
 * Tracks a share event, then opens a chooser with share text built from the ad's title and url.
 * requireContext throws if the fragment is not attached.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.common.util.IntentOpenHelper

internal class TopBarShareAction(private val fragment: AdFragment) : () -> Unit {
    override fun invoke() {
        fragment.trackerHelper.eventShareAd()
        fragment.startActivity(
            IntentOpenHelper.generateShareTextWithChooser(
                fragment.requireContext(),
                fragment.ad.title,
                fragment.ad.url
            )
        )
    }
}
