package com.syletia.jobs.candidateprofile

import com.syletia.jobs.candidateprofile.model.JobsAdRecommendation
import javax.inject.Inject

/** The user's candidate profile, as the listing reads it: the job ads it recommends. */
class CandidateProfileHelper @Inject constructor(
    private val service: CandidateProfileService,
) {

    /** The job ads recommended to the candidate for the listing, each with what recommends it. */
    suspend fun getRecommendedAdsListing(): List<JobsAdRecommendation> =
        service.getRecommendations().data.map { JobsAdRecommendation(it.adId, it.source.orEmpty()) }
}
