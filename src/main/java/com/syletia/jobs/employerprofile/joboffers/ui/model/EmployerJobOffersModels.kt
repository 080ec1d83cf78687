package com.syletia.jobs.employerprofile.joboffers.ui.model

import com.syletia.jobs.employerprofile.data.JobOffersResponse

/** The cities and categories of the employer's offers, and the ones the user picked. */
data class EmployerJobOffersFilters(
    val cities: List<String> = emptyList(),
    val categories: List<JobOffersResponse.Category> = emptyList(),
    val selectedCity: String? = null,
    val selectedCategory: JobOffersResponse.Category? = null,
)

/** What the employer's offers list can do. */
data class EmployerJobOffersActions(
    val handleJobOfferObserve: (String) -> Unit,
    val trackPerformSearch: () -> Unit,
    val handleSearchPhraseChange: (String) -> Unit,
    val handleCityExpanded: (Boolean) -> Unit,
    val handleCitySelected: (String?) -> Unit,
    val handleCategoryExpanded: (Boolean) -> Unit,
    val handleCategorySelected: (JobOffersResponse.Category?) -> Unit,
    val openJobOffer: (String) -> Unit,
)
