package com.norravia.delivery.ro.impl.wiring.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Private, so it can only qualify declarations in this file.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
private annotation class DeliveryRo
