/*
 * Forwards a buy click to the fragment's tracking and buy-options launch.
 */
package com.syletia.olx.contact

internal class BuyButtonBarBuyClick(private val receiver: ContactFormFragment) : Function0<Unit> {
    public override fun invoke() = receiver.trackBuyClickAndLaunchBuyOptions()
}
