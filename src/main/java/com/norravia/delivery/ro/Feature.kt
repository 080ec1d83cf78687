/*
 * Pairs a feature name with an on/off flag, serializable as JSON and by Java serialization.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
class Feature(val name: String, val value: Boolean) : java.io.Serializable
