/*
 * Returns the brand's rating counters, fetched from the ratings service and mapped to the domain
 * model, only when the new-rating-system flag is on; otherwise it returns null without any network
 * call.
 */
package com.norravia.sellerreputation.data.repository

import com.norravia.sellerreputation.data.repository.mapper.RatingCountersMapper
import com.norravia.sellerreputation.data.source.RatingsService
import com.norravia.sellerreputation.domain.model.RatingCounters
import com.norravia.sellerreputation.domain.repository.RatingCountersRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class AppRatingCountersRepository @Inject constructor(
    @Named("NEW_RATING_SYSTEM_ENABLED") private val newRatingSystemEnabled: Provider<Boolean>,
    @Named("BRAND_NAME") private val brandName: String,
    private val ratingService: RatingsService,
    private val mapper: RatingCountersMapper,
) : RatingCountersRepository {

    override suspend fun getCounters(): RatingCounters? {
        // The flag is read through a Provider on each call, so a changed value applies to the next
        // call.
        return if (newRatingSystemEnabled.get()) {
            mapper.map(ratingService.getRatingCounters(brandName))
        } else {
            null
        }
    }
}
