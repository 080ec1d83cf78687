package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.runtime.Composable
import com.syletia.jobs.employerprofile.mocks.EmployerProfileMocks
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileActions

/**
 * Same mocked success state as the main view preview, with a null survey URL and the survey
 * collapsed.
 */
val EmployerProfileScreenPreview = @Composable {
    EmployerProfileScreen(
        uiState = EmployerProfileMocks.employerProfileSuccessUiState,
        isPlacementsNetworkEnabled = false,
        companies = setOf(),
        surveyUrl = null,
        isSurveyExpanded = false,
        actions = EmployerProfileActions()
    )
}
