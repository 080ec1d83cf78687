/*
 * Observes LiveData for this owner's lifecycle and calls body only for non-null values.
 */
package com.norravia.delivery.ro.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal inline fun <T> LifecycleOwner.observe(liveData: LiveData<T>, crossinline body: (T) -> Unit = {}) =
    liveData.observe(this, Observer { if (it != null) body(it) })
