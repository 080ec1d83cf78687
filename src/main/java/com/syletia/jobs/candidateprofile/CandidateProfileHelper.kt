package com.syletia.jobs.candidateprofile

import com.syletia.jobs.candidateprofile.model.JobsAdRecommendation
import javax.inject.Inject

/**
 * The user's candidate profile, as the listing reads it. Smallest working version for the
 * listing: no candidate profile is kept in this build, so it recommends no job ads.
 */
class CandidateProfileHelper @Inject constructor() {

    /** The job ads recommended to the candidate for the listing, each with what recommends it. */
    suspend fun getRecommendedAdsListing(): List<JobsAdRecommendation> = emptyList()
}
