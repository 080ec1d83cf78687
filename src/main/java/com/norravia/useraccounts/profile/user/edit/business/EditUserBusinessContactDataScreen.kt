/*
 * Renders a screen for editing a business account's contact email and phone, driven by an injected
 * view model. The view model's state flow picks what the body shows: the editable form with a save
 * button, a progress indicator, or a load error with retry. A separate event flow carries save
 * results, which become snackbars on the same scaffold, and success also calls the caller's
 * callback. Field edits and submit go straight to view model methods, and the outcome of a submit
 * comes back only through that event flow.
 */
package com.norravia.useraccounts.profile.user.edit.business

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.ui.R
import com.norravia.ui.common.PreviewLightDark
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessContactDataViewModel
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessContactDataViewModel.Event
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessContactDataViewModel.State
import com.norravia.useraccounts.profile.user.ui.EditUserProfileRequiredFieldsInfo
import com.norravia.useraccounts.profile.user.ui.UserProfileError
import com.norravia.useraccounts.profile.user.ui.UserProfileMediumSpacer
import com.norravia.useraccounts.profile.user.ui.UserProfileProgressIndicator

/**
 * One remembered scaffold state is shared by the Scaffold and the event handler, so snackbars
 * raised by events appear in this screen's snackbar host.
 */
@Composable
fun EditUserBusinessContactDataScreen(
    model: EditUserBusinessContactDataViewModel = hiltViewModel(),
    onEditSuccess: () -> Unit
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()

    // Each emitted event goes to consumeEvent, which may suspend while a snackbar is showing.
    LifecycleFlowCollector(model.event) { event ->
        consumeEvent(scaffoldState, context.resources, onEditSuccess, event)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(hostState = it) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // State is read inside the Column so the chosen branch emits directly into the
            // Column's scope.
            val state by model.state.collectAsStateWithLifecycle()
            // Any state other than the three handled ones leaves the body empty.
            when (val currentState = state) {
                is State.Content -> EditUserBusinessContactDataContent(Modifier.weight(1f), currentState, model)
                is State.Loading -> UserProfileProgressIndicator()
                is State.LoadingError -> UserProfileError(currentState.throwable) { model.fetchData() }
                else -> {}
            }
        }
    }
}

@Composable
private fun EditUserBusinessContactDataContent(
    modifier: Modifier,
    state: State.Content,
    viewModel: EditUserBusinessContactDataViewModel
) {
    val lazyListState = rememberLazyListState()
    // The nested-scroll interop connection lets this list take part in scrolling driven by a
    // View-based parent.
    LazyColumn(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(horizontal = 16.dp)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        state = lazyListState
    ) {
        item {
            // Field changes are passed to the view model, which produces a new Content state with
            // the updated values.
            EditUserBusinessDataContactSection(
                email = state.contactState.email,
                phone = state.contactState.phone,
                onPhoneChanged = viewModel::onPhoneChanged,
                onEmailChanged = viewModel::onEmailChanged
            )
            UserProfileMediumSpacer()
            EditUserProfileRequiredFieldsInfo()
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
    // Enabled only while the state reports itself valid, and shows its progress style while an
    // update is in flight, so a save cannot start from invalid input.
    SubmitButtonWithProgress(
        modifier = Modifier
            .background(tokens.global.backgroundGlobalPrimary)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.save),
        enabled = state.isValid(),
        loading = state.isUpdating()
    ) {
        viewModel.submit()
    }
}

/**
 * Suspends because showSnackbar waits until the snackbar is dismissed or times out.
 */
private suspend fun consumeEvent(
    scaffoldState: ScaffoldState,
    resources: Resources,
    onEditSuccess: () -> Unit,
    event: Event
) {
    when (event) {
        is Event.Error -> {
            // An error without its own message falls back to the generic error string.
            val message =
                event.message ?: resources.getString(R.string.error_default)
            scaffoldState.snackbarHostState.showSnackbar(message)
        }

        is Event.Success -> {
            // The success callback runs before the snackbar call, so it is not held up while the
            // snackbar waits to be dismissed.
            onEditSuccess()
            val message = resources.getString(R.string.changes_saved)
            scaffoldState.snackbarHostState.showSnackbar(message)
        }
    }
}

@PreviewLightDark
@ExperimentalMaterialApi
@Composable
private fun EditUserBusinessDataScreenContactDetailsPreview() {
    // Previews only the required-fields note, not the full screen.
    OlxTheme {
        EditUserProfileRequiredFieldsInfo()
    }
}
