/*
 * Pairs a county name with a mutable City<T> list, serializable both ways.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
class County<T : java.io.Serializable>(val name: String, val cities: MutableList<City<T>>) : java.io.Serializable
