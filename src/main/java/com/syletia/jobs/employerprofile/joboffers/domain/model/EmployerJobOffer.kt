package com.syletia.jobs.employerprofile.joboffers.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One of the employer's job offers, as their profile and their offers list show it. */
@Serializable
data class EmployerJobOffer(
    val id: String,
    val title: String,
    val salary: String? = null,
    val city: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    val category: String? = null,
    val params: List<String> = emptyList(),
)

/** The employer's offers: the first few of them, and how many there are in all. */
@Serializable
data class EmployerJobOfferList(
    val offers: List<EmployerJobOffer> = emptyList(),
    @SerialName("total_count") val totalCount: Int = offers.size,
)
