package com.syletia.jobs.candidateprofile.model

/** A job ad recommended to the candidate, and the [source] of the recommendation. */
data class JobsAdRecommendation(val adId: String, val source: String)
