/*
 * Renders the public employer profile screen from state supplied by the caller and forwards user
 * events to an actions object. A scaffold holds a top bar with a back button and an optional
 * favourites toggle, plus a body that switches on the UI state between error, loading and the main
 * profile view. Back presses go to the activity's back-pressed dispatcher. Snackbars are driven by
 * the passed snackbar type through a host state that is remembered across recompositions and
 * shared between the snackbar trigger and the scaffold's host.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.norravia.design.components.snackbar.OlxSnackbarHost
import com.norravia.design.components.snackbar.OlxSnackbarHostState
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.ui.R
import com.norravia.ui.common.PreviewLightDark
import com.norravia.ui.view.OlxErrorGeneric
import com.syletia.jobs.design.ErrorScreen
import com.syletia.jobs.design.LoadingScreen
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileActions
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileScreenUiState
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileSnackbarType
import com.syletia.jobs.employerprofile.views.DefaultTopBar
import com.syletia.jobs.employerprofile.views.EmployerProfileSnackBar
import com.syletia.jobs.employerprofile.views.FavouritesButton

/**
 * Test tags that UI tests use to find the top bar, the loading indicator and the success view.
 */
const val EMPLOYER_PROFILE_SCREEN_TOP_BAR = "employer_profile_screen_top_bar"
const val EMPLOYER_PROFILE_SCREEN_LOADING = "employer_profile_screen_loading"
const val EMPLOYER_PROFILE_SCREEN_SUCCESS = "employer_profile_screen_success"

/**
 * A null isEmployerObserved hides the favourites button, and snackbarType is handed to
 * EmployerProfileSnackBar on every composition.
 */
@Composable
fun EmployerProfileScreen(
    employerProfileUiState: EmployerProfileScreenUiState,
    isEmployerObserved: Boolean?,
    observedOffersIds: Set<String>,
    snackbarType: EmployerProfileSnackbarType?,
    isUserProfileOwner: Boolean,
    actions: EmployerProfileActions
) {
    // The owner can be absent from the composition, so the dispatcher is nullable and the back
    // lambda's safe call then does nothing.
    val onBackPressedDispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // remember keeps one host state across recompositions, so the snackbar shown through
    // EmployerProfileSnackBar and the host inside the scaffold refer to the same object.
    val snackbarHostState = remember { OlxSnackbarHostState() }
    EmployerProfileSnackBar(snackbarHostState, snackbarType)

    // The scaffold's padding is applied after the background, so the secondary background fills
    // the whole area while the content is inset from the bars.
    Scaffold(
        topBar = {
            EmployerProfileTopBar(
                state = employerProfileUiState,
                isEmployerObserved = isEmployerObserved,
                onBackPressed = { onBackPressedDispatcher?.onBackPressed() },
                onChangeEmployerObservedStatus = { actions.onChangeObservedEmployerStatusClick() }
            )
        },
        snackbarHost = { OlxSnackbarHost(hostState = snackbarHostState) }

    ) { paddingValues ->
        EmployerProfileContent(
            state = employerProfileUiState,
            isUserProfileOwner = isUserProfileOwner,
            observedOffersIds = observedOffersIds,
            actions = actions,
            modifier = Modifier
                .fillMaxSize()
                .background(tokens.global.backgroundGlobalSecondary)
                .padding(paddingValues)
        )
    }
}

@PreviewLightDark
@Composable
private fun EmployerPublicProfilePreview() {
    OlxTheme { }
}

@Composable
private fun EmployerProfileTopBar(
    state: EmployerProfileScreenUiState,
    isEmployerObserved: Boolean?,
    onBackPressed: () -> Unit,
    onChangeEmployerObservedStatus: () -> Unit
) {
    DefaultTopBar(
        title = stringResource(id = R.string.e_profile_jobs_company_profile_title),
        modifier = Modifier.testTag(EMPLOYER_PROFILE_SCREEN_TOP_BAR),
        rightViews = {
            if (isEmployerObserved != null) {
                if (state is EmployerProfileScreenUiState.Success) {
                    FavouritesButton(
                        isObserved = isEmployerObserved,
                        onClick = onChangeEmployerObservedStatus,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                    )
                }
            }
        },
        onBackPressed = onBackPressed
    )
}

@Composable
private fun EmployerProfileContent(
    state: EmployerProfileScreenUiState,
    isUserProfileOwner: Boolean,
    observedOffersIds: Set<String>,
    actions: EmployerProfileActions,
    modifier: Modifier = Modifier
) {
    // The box receives the caller's modifier, so size, background and scaffold padding apply
    // whichever state is drawn.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Any state other than these three leaves the box empty.
        when (state) {
            is EmployerProfileScreenUiState.Error -> ErrorScreen(
                error = OlxErrorGeneric {
                    // Retry only reports the click through actions.onErrorClick, and the screen
                    // itself starts no reload.
                    actions.onErrorClick()
                }
            )

            is EmployerProfileScreenUiState.Loading -> LoadingScreen(
                modifier = Modifier
                    .testTag(EMPLOYER_PROFILE_SCREEN_LOADING)
                    .fillMaxSize()
            )

            is EmployerProfileScreenUiState.Success -> EmployerProfileMainView(
                employerProfileUiState = state,
                isUserProfileOwner = isUserProfileOwner,
                observedOffersIds = observedOffersIds,
                actions = actions,
                modifier = Modifier
                    .testTag(EMPLOYER_PROFILE_SCREEN_SUCCESS)
            )

            else -> {}
        }
    }
}
