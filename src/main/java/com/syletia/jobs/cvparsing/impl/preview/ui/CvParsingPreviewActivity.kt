/*
 * Shows a Compose preview of parsed CV data and turns the user's choices into view-model calls.
 * Saving only asks the view model to save. The activity finishes when the view model's uiEvent
 * flow reports success (with RESULT_OK) or after the user dismisses an error dialog.
 */
package com.syletia.jobs.cvparsing.impl.preview.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.core.compose.OlxTheme
import com.norravia.ui.R
import com.norravia.ui.view.OlxAlertDialog
import com.syletia.jobs.candidateprofile.model.CandidateProfileData
import com.syletia.jobs.cvparsing.impl.preview.actions.CvParsingPreviewActions
import com.syletia.jobs.cvparsing.impl.preview.ui.views.CvParsingMainScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CvParsingPreviewActivity : Hilt_CvParsingPreviewActivity() {

    private val viewModel: CvParsingPreviewViewModel by viewModels()

    @Composable
    private fun SetupView() {
        OlxTheme {
            CvParsingMainScreen(
                uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                actions = CvParsingPreviewActions(::onCloseParsing, ::onSaveParsedCp),
                showError = { showParsingError() }
            )
        }
    }

    private fun finishActivityResultOk() {
        // The result must be set before finish() so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    internal fun onCloseParsing() {
        viewModel.trackCvParsingReject()
        // No setResult here, so the caller gets the default canceled result.
        finish()
    }

    internal fun onSaveParsedCp(data: CandidateProfileData) {
        // The activity stays open; finishing waits for the success event.
        viewModel.saveCvParsedCpData(data)
    }

    private fun setEventListeners() {
        collectLatestLifecycleFlow(viewModel.uiEvent) { event ->
            when (event) {
                null -> Unit
                // Any other non-null event counts as a failure.
                CvParsingPreviewViewModel.UiEvent.SavingCpDateSucceed -> finishActivityResultOk()
                else -> showParsingError()
            }
        }
    }

    internal fun showParsingError() {
        // Pressing OK in this dialog also finishes the activity.
        OlxAlertDialog(
            context = this,
            title = R.string.jobs_cv_parsing_error,
            positiveRes = R.string.okay,
            onPositiveClick = { finish() },
            iconLogo = R.drawable.olx_ic_warning
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEventListeners()
        setContent { SetupView() }
    }
}
