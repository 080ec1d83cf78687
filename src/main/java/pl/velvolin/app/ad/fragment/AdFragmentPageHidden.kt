/*
 * Reports the ad-page-hidden event through the fragment's tracker helper on each call.
 */
package pl.velvolin.app.ad.fragment

internal class AdFragmentPageHidden(private val fragment: AdFragment) : () -> Unit {
    override fun invoke() = fragment.trackerHelper.eventAdPageHidden()
}
