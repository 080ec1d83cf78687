package com.syletia.olx.jobs

import javax.inject.Inject

/**
 * The job ads that the user has opened. Smallest working version: the listing hands it on and
 * reads nothing of it yet.
 */
class VisitedJobsAdsDataStore @Inject constructor()
