package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.runtime.Composable
import com.syletia.jobs.employerprofile.mocks.EmployerProfileMocks
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileActions

/**
 * Mocked success state, placements network off, an empty companies set and no-argument actions.
 */
val EmployerProfileMainViewPreview = @Composable {
    EmployerProfileMainView(
        uiState = EmployerProfileMocks.employerProfileSuccessUiState,
        isPlacementsNetworkEnabled = false,
        companies = setOf(),
        actions = EmployerProfileActions()
    )
}
