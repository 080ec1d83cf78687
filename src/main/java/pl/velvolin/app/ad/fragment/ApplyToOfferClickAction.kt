/*
 * Wraps AdFragment as a no-argument callback that calls its applyToOfferClickListener.
 */
package pl.velvolin.app.ad.fragment

internal class ApplyToOfferClickAction(private val fragment: AdFragment) : () -> Unit {
    override fun invoke() {
        fragment.applyToOfferClickListener()
    }
}
