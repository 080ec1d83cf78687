package com.syletia.jobs.candidateprofile

import com.norravia.common.data.openapi.Ad
import com.norravia.listing.api.ListingApiService
import javax.inject.Inject

/** The job ads' details, as the listing holds them, in the order of their ids. */
class JobsAdDetailsHelper @Inject constructor(
    private val listingApiService: ListingApiService,
) {

    suspend fun getAds(ids: List<String>): List<Ad> {
        if (ids.isEmpty()) return emptyList()
        val ads = listingApiService.getAds(ids.toTypedArray()).body()?.data.orEmpty().associateBy { it.id }
        return ids.mapNotNull { ads[it] }
    }
}
