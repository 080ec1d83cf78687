package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.runtime.Composable
import com.syletia.jobs.employerprofile.mocks.EmployerProfileMocks
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileActions

/**
 * Mocked success state, a visitor's view, no observed offers and no-argument actions.
 */
val EmployerProfileMainViewPreview = @Composable {
    EmployerProfileMainView(
        employerProfileUiState = EmployerProfileMocks.employerProfileSuccessUiState,
        isUserProfileOwner = false,
        observedOffersIds = setOf(),
        actions = EmployerProfileActions()
    )
}
