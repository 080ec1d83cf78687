/*
 * Reports the ad-page-uncover event through the fragment's tracker helper on each call.
 */
package pl.velvolin.app.ad.fragment

internal class AdFragmentPageUncover(private val fragment: AdFragment) : () -> Unit {
    override fun invoke() = fragment.trackerHelper.eventAdPageUncover()
}
