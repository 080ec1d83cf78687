/*
 * Hilt qualifier that separates Cdn-tagged bindings of the same type, retained at runtime.
 */
package com.norravia.delivery.ro.impl.wiring.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Cdn
