package com.syletia.jobs.employerprofile.domain.models

import kotlinx.serialization.Serializable

/** One way the employer recruits (for one kind of position), step by step. */
@Serializable
data class EmployerRecruitmentProcess(
    val id: String,
    val title: String,
    val steps: List<RecruitmentStep> = emptyList(),
)

@Serializable
data class RecruitmentStep(
    val title: String,
    val description: String? = null,
)
