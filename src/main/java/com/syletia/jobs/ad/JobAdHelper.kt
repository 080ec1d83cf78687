package com.syletia.jobs.ad

import com.norravia.common.data.openapi.Ad
import com.syletia.jobs.ad.model.JobAdsAdditionalData
import javax.inject.Inject

/**
 * What the jobs area adds to job ads on lists. Smallest working version for the listing: the
 * employer profiles that would add to them aren't part of this build, so no ad gets employer data.
 */
class JobAdHelper @Inject constructor() {

    /** The data that the employers of [jobAds] add to them, by employer (the ads' user uuid). */
    suspend fun getJobAdsAdditionalData(jobAds: List<Ad>): Result<JobAdsAdditionalData> =
        Result.success(JobAdsAdditionalData(employersData = emptyMap()))
}
