package com.norravia.sellerreputation.ui.rate

/** How rating a seller ended. */
enum class RateSellerResult { POSITIVE, NEGATIVE, ALREADY_SUBMITTED, EXPIRED }
