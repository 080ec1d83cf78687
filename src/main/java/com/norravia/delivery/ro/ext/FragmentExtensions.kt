/*
 * Builds a fresh argument Bundle, attaches it to a fragment and returns that fragment.
 */
package com.norravia.delivery.ro.ext

import android.os.Bundle
import androidx.fragment.app.Fragment

internal fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply {
        val bundle = Bundle()
        bundle.argsBuilder()
        // Replaces any Bundle set earlier.
        arguments = bundle
    }
