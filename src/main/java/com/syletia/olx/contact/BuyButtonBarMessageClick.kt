/*
 * Forwards a message click from the buy button bar to the fragment.
 */
package com.syletia.olx.contact

internal class BuyButtonBarMessageClick(private val receiver: ContactFormFragment) :
    Function0<Unit> {
    public override fun invoke() = receiver.onMessageClick()
}
