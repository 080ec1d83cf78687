/*
 * Renders the screen for editing a user's basic profile data by drawing whichever State the view
 * model exposes and passing user input back to its handlers. One-shot events from the view model
 * are collected here and turned into snackbars; a success event also runs the caller's
 * onEditSuccess. The location is picked in a separate activity, and its result is read here and
 * handed to the view model.
 */
package com.norravia.useraccounts.profile.user.edit.basic

import android.content.res.Resources
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.Actions
import com.norravia.common.location.Location
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.ui.common.PreviewLightDark
import com.norravia.useraccounts.profile.user.ui.UserProfileError
import com.norravia.useraccounts.profile.user.ui.UserProfileProgressIndicator

@Composable
internal fun EditUserBasicDataScreen(
    onEditSuccess: () -> Unit,
    viewModel: EditUserBasicDataViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // Each event is passed to consumeEvent, which can suspend while a snackbar is on screen.
    viewModel.event.LifecycleFlowCollector {
        consumeEvent(scaffoldState, context.resources, onEditSuccess, it)
    }
    // The launcher is registered during composition so it exists before the click handler launches
    // it. A result with no data or no "location" extra leaves the view model unchanged, for
    // example when the user backs out of the chooser.
    val locationChooserLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<Location>("location")?.let { location ->
                viewModel.onLocationChanged(location.name, location.cityId, location.districtId)
            }
        }

    // Launching through the registered launcher sends the chooser's result back to the callback
    // above. The scope string and flags are passed to Actions.locationChooser as they stand.
    val onLocationChooserClick: () -> Unit =
        {
            locationChooserLauncher.launch(
                Actions.locationChooser(context, "location.postingScope", false, false, false)
            )
        }

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
    ) { padding: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED,
            // so the screen shows the last value it received.
            val state: EditUserBasicDataViewModel.State by viewModel.state.collectAsStateWithLifecycle()
            when (val localState = state) {
                // Init draws nothing, so the column stays empty until the state changes.
                EditUserBasicDataViewModel.State.Init -> Unit
                is EditUserBasicDataViewModel.State.LoadingError ->
                    UserProfileError(localState.throwable) {
                        // Retry calls fetchData again.
                        viewModel.fetchData()
                    }

                is EditUserBasicDataViewModel.State.Content ->
                    EditUserBasicDataContent(
                        name = localState.name,
                        location = localState.location?.name,
                        phone = localState.phone,
                        allowUsersToSeeMyProfile = localState.allowUsersToSeeMyProfile,
                        isUpdating = localState.isUpdating,
                        hasEmail = localState.hasEmail,
                        isValid = localState.isValid,
                        onNameChanged = viewModel::onNameChanged,
                        onPhoneChanged = viewModel::onPhoneChanged,
                        onLocationClick = onLocationChooserClick,
                        onLocationClear = viewModel::clearLocation,
                        onProfileVisibilityChanged = viewModel::onAllowUsersToSeeMyProfileChanged,
                        onSaveClicked = viewModel::saveData,
                    )

                EditUserBasicDataViewModel.State.Loading ->
                    UserProfileProgressIndicator()
            }
        }
    }
}

/**
 * Only onEditSuccess is supplied; the view model comes from the hiltViewModel default.
 */
@PreviewLightDark
@Composable
@ExperimentalMaterialApi
private fun EditUserBasicDataScreenPreview() {
    OlxTheme {
        EditUserBasicDataScreen(
            onEditSuccess = {},
        )
    }
}

/**
 * An Error event shows the generic error text, Success shows the saved message, and any other
 * event is ignored. showSnackbar suspends until the snackbar is dismissed.
 */
private suspend fun consumeEvent(
    scaffoldState: ScaffoldState,
    resources: Resources,
    onEditSuccess: () -> Unit,
    event: EditUserBasicDataViewModel.Event
) {
    when (event) {
        is EditUserBasicDataViewModel.Event.Error ->
            scaffoldState.snackbarHostState.showSnackbar(resources.getString(com.norravia.ui.R.string.error_default))

        EditUserBasicDataViewModel.Event.Success -> {
            // The callback runs before the snackbar suspends, so the caller's reaction to a
            // successful save is not delayed by the message.
            onEditSuccess()
            scaffoldState.snackbarHostState.showSnackbar(resources.getString(com.norravia.ui.R.string.changes_saved))
        }

        else -> Unit
    }
}
