/*
 * Copies the received and deleted counts of the network answer into the domain RatingCounters.
 */
package com.norravia.sellerreputation.data.repository.mapper

import com.norravia.sellerreputation.data.source.RatingCountersResponse
import com.norravia.sellerreputation.domain.model.RatingCounters
import javax.inject.Inject

class RatingCountersMapper @Inject constructor() {
    /**
     * Fields missing from the JSON already default to 0 in the response, so the counters come out
     * as 0.
     */
    fun map(response: RatingCountersResponse) = RatingCounters(response.received, response.deleted)
}
