/*
 * Returns the fragment it was given, as a function value.
 */
package com.syletia.olx.contact

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
