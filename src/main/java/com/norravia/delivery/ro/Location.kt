/*
 * Holds a county and city pair, Java-serializable and compared by value.
 */
package com.norravia.delivery.ro

import java.io.Serializable

data class Location(val county: String, val city: String) : Serializable
