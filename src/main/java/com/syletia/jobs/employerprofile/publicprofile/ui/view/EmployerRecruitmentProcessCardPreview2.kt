/*
 * Renders the recruitment process card for preview with a single mocked entry, covering the
 * one-item case.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.runtime.Composable
import com.syletia.jobs.employerprofile.mocks.EmployerProfileMocks

val EmployerRecruitmentProcessCardPreview2 = @Composable {
    // Uses the same first entry as the two-item preview.
    EmployerRecruitmentProcessCard(
        employerRecruitmentProcessList = listOf(
            EmployerProfileMocks.employerEmployerRecruitmentProcess1
        ),
        onNavigateToApplyCandidateScreen = {}
    )
}
