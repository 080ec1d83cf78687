/*
 * Inflates the contact form view binding through a three-argument function.
 */
package com.syletia.olx.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import pl.norravia.cee.databinding.ContactFormBinding

internal object ContactFormBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
    ContactFormBinding> {
    /**
     * The inflater, optional parent and attach flag go to inflate unchanged, in that order.
     */
    public override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ) = ContactFormBinding.inflate(p1, p2, p3)
}
