package com.norravia.sellerreputation.domain.repository

import com.norravia.sellerreputation.domain.model.RatingCounters

/** The counters of the user's ratings; null where the rating system doesn't count them. */
interface RatingCountersRepository {
    suspend fun getCounters(): RatingCounters?
}
