package com.norravia.delivery.ro.impl.wiring.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifies the bindings that only the Romanian delivery's network code uses, such as its Json.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeliveryRo
