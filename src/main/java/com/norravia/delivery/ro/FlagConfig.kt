package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

/**
 * Configuration holding the list of [Feature] rules.
 */
@Serializable
class FlagConfig(val features: List<Feature>) : java.io.Serializable
