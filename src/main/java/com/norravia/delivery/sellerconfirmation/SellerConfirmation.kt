package com.norravia.delivery.sellerconfirmation

import javax.inject.Qualifier

/** Marks what belongs to the seller's confirmation of an order. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SellerConfirmation
