/*
 * Reports a click on the disabled write action to the fragment.
 */
package com.syletia.olx.contact

internal class ContactFormFragmentOnCreateView4WriteClick(private val fragment: ContactFormFragment)
    : Function0<Unit> {
    public override fun invoke() = fragment.onDisabledClick("write")
}
