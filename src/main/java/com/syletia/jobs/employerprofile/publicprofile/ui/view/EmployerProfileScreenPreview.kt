package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.runtime.Composable
import com.syletia.jobs.employerprofile.mocks.EmployerProfileMocks
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileActions

/**
 * Same mocked success state as the main view preview, with the employer not observed, no
 * snackbar and a visitor's view.
 */
val EmployerProfileScreenPreview = @Composable {
    EmployerProfileScreen(
        employerProfileUiState = EmployerProfileMocks.employerProfileSuccessUiState,
        isEmployerObserved = false,
        observedOffersIds = setOf(),
        snackbarType = null,
        isUserProfileOwner = false,
        actions = EmployerProfileActions()
    )
}
