/*
 * Turns a SectionScreenError into either one-off events sent on the view model's events channel or
 * an error stored in screen state for the UI to render. Conflict, unauthorized and illegible
 * errors become events: a message followed by drop-and-navigate-back, a login screen launch, or an
 * update-app screen launch. Not-found, no-internet and generic errors replace only the error field
 * of the current state. Only the no-internet error gets the caller's retry; the other two send
 * Exit when acted on. Any other value is ignored.
 */
package com.norravia.delivery.sectionflow

import androidx.lifecycle.viewModelScope
import com.norravia.delivery.sectionflow.error.SectionFlowGenericError
import com.norravia.delivery.sectionflow.error.SectionFlowNotFoundError
import com.norravia.delivery.sectionflow.summary.SummaryEvents
import com.norravia.ui.R
import com.norravia.ui.view.OlxErrorNoConnection
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun SectionScreenViewModel.handleError(error: SectionScreenError, retry: () -> Unit) {
    when (error) {
        SectionScreenError.CONFLICT -> {
            events.send(SectionEvents.ErrorMessage(R.string.dlv_checkout_generic_error_message))
            // A conflict also drops the current state and navigates back
            events.send(SummaryEvents.DropCurrentStateAndNavBack)
        }

        SectionScreenError.UNAUTHORIZED -> {
            events.send(SectionEvents.LaunchLoginScreen)
        }

        SectionScreenError.ILLEGIBLE -> {
            events.send(SectionEvents.LaunchUpdateAppScreen)
        }

        SectionScreenError.NOT_FOUND -> {
            screenState.update {
                it.copy(
                    error = SectionFlowNotFoundError {
                        // Exit is sent from a coroutine launched in viewModelScope, so it is
                        // cancelled along with the view model.
                        viewModelScope.launch {
                            events.send(SectionEvents.Exit)
                        }
                    }
                )
            }
        }

        SectionScreenError.NO_INTERNET -> {
            screenState.update {
                it.copy(
                    error = OlxErrorNoConnection(
                        onRetry = retry
                    )
                )
            }
        }

        SectionScreenError.GENERIC_ERROR -> {
            screenState.update {
                it.copy(
                    error = SectionFlowGenericError {
                        viewModelScope.launch {
                            events.send(SectionEvents.Exit)
                        }
                    }
                )
            }
        }

        else -> {}
    }
}
