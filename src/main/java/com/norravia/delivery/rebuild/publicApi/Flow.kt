package com.norravia.delivery.rebuild.publicApi

/** Whose points a picker looks for: the buyer's pick-up points or the seller's drop-off points. */
enum class Flow { CHECKOUT, SELLER_CONFIRMATION }
