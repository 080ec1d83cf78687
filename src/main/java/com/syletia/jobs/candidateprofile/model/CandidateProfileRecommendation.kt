package com.syletia.jobs.candidateprofile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A job ad that the candidate profile recommends, and the [source] of the recommendation. */
@Serializable
data class CandidateProfileRecommendation(
    @SerialName("ad_id") val adId: String,
    val source: String? = null,
)
