/*
 * Pairs each emitted value with the one emitted before it.
 */
package com.norravia.delivery.ro.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

internal val <T> LiveData<T>.withPrevious: LiveData<Pair<T?, T>>
    get() {
        // Seeded with the value held when the property is read, so the first pair may repeat it.
        var previous = value
        return this.map { newValue ->
            (previous to newValue).also {
                previous = newValue
            }
        }
    }
