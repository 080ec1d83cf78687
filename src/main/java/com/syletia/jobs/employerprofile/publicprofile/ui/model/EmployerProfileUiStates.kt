package com.syletia.jobs.employerprofile.publicprofile.ui.model

import com.syletia.jobs.employerprofile.publicprofile.domain.model.EmployerProfile

/** The employer's profile page: loading, failed, or the profile with its offers' own state. */
sealed interface EmployerProfileScreenUiState {
    data object Loading : EmployerProfileScreenUiState
    data object Error : EmployerProfileScreenUiState
    data class Success(
        val employerProfile: EmployerProfile,
        val jobOffersUiState: EmployerProfileJobOffersUiState,
    ) : EmployerProfileScreenUiState
}

/** The profile's job offers: loading, failed, none, or there to show. */
sealed interface EmployerProfileJobOffersUiState {
    data object Loading : EmployerProfileJobOffersUiState
    data object Error : EmployerProfileJobOffersUiState
    data object Empty : EmployerProfileJobOffersUiState
    data object Content : EmployerProfileJobOffersUiState
}

/** What the profile's snackbar tells. */
enum class EmployerProfileSnackbarType {
    EMPLOYER_OBSERVED,
    EMPLOYER_NOT_OBSERVED,
    JOB_OFFER_OBSERVED,
    JOB_OFFER_NOT_OBSERVED,
    ERROR,
}

/** The clicks of the profile's job offers card. */
data class JobOffersHorizontalPagerActions(
    val onSeeAllOffersClick: () -> Unit = {},
    val onChangeObservedStatusClick: (String) -> Unit = {},
    val onJobOfferClick: (String) -> Unit = {},
    val onErrorClick: () -> Unit = {},
    val onPostJobOfferClick: () -> Unit = {},
)
