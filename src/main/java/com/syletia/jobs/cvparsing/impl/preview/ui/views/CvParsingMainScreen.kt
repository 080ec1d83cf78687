/*
 * Draws the preview from UiState alone. Parsing and Saving share a centred progress indicator,
 * with a text only while parsing. Parsed shows ParsedProfile, and Error draws nothing but calls
 * showError. ParsedProfile turns each part of CandidateProfileData into lines of text, Section
 * drops any part with no lines, and period joins the dates. The buttons do nothing but call
 * CvParsingPreviewActions, so saving and closing stay in the caller.
 */
package com.syletia.jobs.cvparsing.impl.preview.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxPrimaryButton
import com.norravia.design.components.OlxProgressIndicator
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.label1
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import com.syletia.jobs.candidateprofile.model.CandidateProfileData
import com.syletia.jobs.cvparsing.impl.preview.actions.CvParsingPreviewActions
import com.syletia.jobs.cvparsing.impl.preview.ui.CvParsingPreviewViewModel.UiState

/**
 * The CV parsing preview: a progress indicator while the CV is parsed (or the profile saved), the
 * parsed profile section by section with its save and close buttons, and [showError] once where
 * parsing failed.
 */
@Composable
fun CvParsingMainScreen(
    uiState: UiState,
    actions: CvParsingPreviewActions,
    showError: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tokens.global.backgroundGlobalPrimary),
    ) {
        // In the Error branch the effect is keyed on the state, so showError runs once on entering
        // Error rather than on every recomposition.
        when (uiState) {
            // Saving shows the same indicator as Parsing, without the text.
            UiState.Parsing, UiState.Saving -> Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                OlxProgressIndicator()
                if (uiState == UiState.Parsing) {
                    Spacer(Modifier.height(16.dp))
                    Text(text = stringResource(R.string.jobs_cv_parsing_in_progress), style = p2)
                }
            }

            is UiState.Parsed -> ParsedProfile(uiState.data, actions)

            is UiState.Error -> LaunchedEffect(uiState) { showError() }
        }
    }
}

@Composable
private fun ParsedProfile(data: CandidateProfileData, actions: CvParsingPreviewActions) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling column whatever height the button row leaves, so the
        // buttons stay on screen however long the profile is.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = stringResource(R.string.jobs_cv_parsing_title), style = h4)
            // Missing fields are dropped. For example, a name and a phone with no email give two
            // lines.
            Section(
                R.string.jobs_cv_parsing_basic_info,
                listOfNotNull(data.basicInfo.name, data.basicInfo.email, data.basicInfo.phone),
            )
            // Each entry becomes one line. For example, position "Developer", no company, from
            // "2019" and no end date give "Developer, 2019 - ".
            Section(
                R.string.jobs_cv_parsing_experience,
                data.experience.map { listOfNotNull(it.position, it.company, period(it.from, it.to)).joinToString(", ") },
            )
            Section(
                R.string.jobs_cv_parsing_education,
                data.education.map { listOfNotNull(it.school, it.field, period(it.from, it.to)).joinToString(", ") },
            )
            Section(
                R.string.jobs_cv_parsing_languages,
                data.languages.map { listOfNotNull(it.name, it.level).joinToString(", ") },
            )
            // Shown as given, one line for each item.
            Section(R.string.jobs_cv_parsing_driving_licences, data.drivingLicenses)
            Section(R.string.jobs_cv_parsing_hobbies, data.hobbies)
            Section(R.string.jobs_cv_parsing_skills, data.skills)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Rejecting calls onClose directly; tracking is left to the caller.
            OlxTertiaryButton(text = stringResource(R.string.jobs_cv_parsing_reject), onClick = actions.onClose)
            // onSave receives the same data that was drawn, unchanged.
            OlxPrimaryButton(
                text = stringResource(R.string.jobs_cv_parsing_save),
                onClick = { actions.onSave(data) },
            )
        }
    }
}

/** A section of the profile, left out where the CV holds nothing for it. */
@Composable
private fun Section(title: Int, lines: List<String>) {
    // An empty section draws nothing, not even its spacer or title.
    if (lines.isEmpty()) return
    Spacer(Modifier.height(8.dp))
    Text(text = stringResource(title), style = label1)
    lines.forEach { Text(text = it, style = p2) }
}

/**
 * Gives null only when both dates are missing; a single missing date leaves its side blank, so
 * from null and to "2020" give " - 2020".
 */
private fun period(from: String?, to: String?): String? =
    if (from == null && to == null) null else "${from.orEmpty()} - ${to.orEmpty()}"
