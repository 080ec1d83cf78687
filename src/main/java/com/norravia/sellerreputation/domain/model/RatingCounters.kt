package com.norravia.sellerreputation.domain.model

/** How many ratings the user received as a seller, and how many of them were deleted. */
data class RatingCounters(val received: Int, val deleted: Int)
