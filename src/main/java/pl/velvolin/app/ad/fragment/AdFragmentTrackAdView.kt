/*
 * Delegates to the fragment's trackAdView each time it is invoked.
 */
package pl.velvolin.app.ad.fragment

internal class AdFragmentTrackAdView(private val fragment: AdFragment) : () -> Unit {
    override fun invoke() = fragment.trackAdView()
}
