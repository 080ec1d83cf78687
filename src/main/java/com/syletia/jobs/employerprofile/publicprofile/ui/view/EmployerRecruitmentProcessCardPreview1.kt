/*
 * Renders the recruitment process card for preview with two mocked process entries, so the card is
 * seen holding more than one process.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.runtime.Composable
import com.syletia.jobs.employerprofile.mocks.EmployerProfileMocks

val EmployerRecruitmentProcessCardPreview1 = @Composable {
    // Apply-screen navigation is an empty lambda in this preview.
    EmployerRecruitmentProcessCard(
        employerRecruitmentProcessList = listOf(
            EmployerProfileMocks.employerEmployerRecruitmentProcess1,
            EmployerProfileMocks.employerEmployerRecruitmentProcess2
        ),
        onNavigateToApplyCandidateScreen = {}
    )
}
