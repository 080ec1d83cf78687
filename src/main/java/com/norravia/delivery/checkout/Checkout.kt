package com.norravia.delivery.checkout

import javax.inject.Qualifier

/** Marks what belongs to the buyer's checkout flow. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Checkout
