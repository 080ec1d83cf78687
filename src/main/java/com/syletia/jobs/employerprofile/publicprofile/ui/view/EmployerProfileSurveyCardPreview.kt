/*
 * Renders the survey card for preview, with an empty feedback callback.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.runtime.Composable

val EmployerProfileSurveyCardPreview = @Composable {
    EmployerProfileSurveyCard(
        onShareFeedbackClick = {}
    )
}
