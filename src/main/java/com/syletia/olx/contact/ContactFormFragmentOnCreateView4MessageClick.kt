/*
 * Forwards a message click to the fragment's message handler.
 */
package com.syletia.olx.contact

internal class ContactFormFragmentOnCreateView4MessageClick(private val receiver: ContactFormFragment)
    : Function0<Unit> {
    public override fun invoke() = receiver.onMessageClick()
}
