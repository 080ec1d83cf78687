/*
 * Inflates the light contact form view binding through a three-argument function.
 */
package com.syletia.olx.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import pl.norravia.cee.databinding.ContactFormLightBinding

internal object ContactFormLightInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
    ContactFormLightBinding> {
    /**
     * The inflater, optional parent and attach flag go to inflate unchanged, in that order.
     */
    public override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ) = ContactFormLightBinding.inflate(p1, p2, p3)
}
