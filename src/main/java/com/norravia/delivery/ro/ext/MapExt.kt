/*
 * Merges two maps in insertion order, using reduce when a key appears in both.
 */
package com.norravia.delivery.ro.ext

import java.util.LinkedHashMap

internal fun <K, V> Map<K, V>.mergeReduce(
    other: Map<K, V>,
    reduce: (V, V) -> V = { v1, _ -> v1 }
): Map<K, V> {
    val result = LinkedHashMap<K, V>(size + other.size)
    result
        .apply { putAll(this@mergeReduce) }
        .apply {
            other.forEach { (key, value) ->
                this[key] = this[key]?.let { reduce(value, it) } ?: value
            }
        }
    return result
}
