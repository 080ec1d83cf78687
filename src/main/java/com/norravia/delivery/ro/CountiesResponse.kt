/*
 * Wraps a list of County<T> entries, serializable through kotlinx and Java.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
class CountiesResponse<T : java.io.Serializable>(
    val counties: List<County<T>>
) : java.io.Serializable
