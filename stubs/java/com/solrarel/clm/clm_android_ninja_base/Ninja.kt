package com.solrarel.clm.clm_android_ninja_base

import android.util.Log

/**
 * Stand-in for the analytics SDK's event tracker (not served): it logs the events that it is
 * given, as there is no analytics service.
 */
object Ninja {
    @JvmStatic
    fun trackEvent(name: String, parameters: Map<String, Any?>) {
        Log.d("Ninja", "$name $parameters")
    }
}
