package com.syletia.jobs.candidateprofile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An application that the candidate sent: the job ad's id and title. */
@Serializable
data class JobApplication(
    @SerialName("ad_id") val adId: String,
    val title: String,
)
