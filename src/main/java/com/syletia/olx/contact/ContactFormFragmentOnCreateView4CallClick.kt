/*
 * Reports a click on the disabled call action to the fragment.
 */
package com.syletia.olx.contact

internal class ContactFormFragmentOnCreateView4CallClick(private val fragment: ContactFormFragment)
    : Function0<Unit> {
    public override fun invoke() = fragment.onDisabledClick("call")
}
