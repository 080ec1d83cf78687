/*
 * Stores each function it receives as the fragment's checkoutNextStep, replacing the previous one.
 */
package pl.velvolin.app.ad.fragment

internal class CheckoutNextStepSetter(private val fragment: AdFragment) : ((() -> Unit)) -> Unit {
    override fun invoke(it: () -> Unit) {
        fragment.checkoutNextStep = it
    }
}
