/*
 * Renders a form for editing a user's business data from the view model's state, and reacts to the
 * view model's one-off events. The screen collects the state and shows nothing, an error with a
 * retry, a progress indicator or the form. The form is a scrolling list of a details section and
 * an address section, with a save button fixed below it. Every field edit goes straight to a
 * view-model handler. The view model's events go through consumeEvent, which shows snackbars in
 * the same Scaffold whose state the screen creates and passes in.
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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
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
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessDataViewModel
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessDataViewModel.State.Content
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessDataViewModel.State.Init
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessDataViewModel.State.Loading
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessDataViewModel.State.LoadingError
import com.norravia.useraccounts.profile.user.ui.EditUserProfileRequiredFieldsInfo
import com.norravia.useraccounts.profile.user.ui.UserProfileBigSpacer
import com.norravia.useraccounts.profile.user.ui.UserProfileDivider
import com.norravia.useraccounts.profile.user.ui.UserProfileError
import com.norravia.useraccounts.profile.user.ui.UserProfileMediumSpacer
import com.norravia.useraccounts.profile.user.ui.UserProfileProgressIndicator

/**
 * The view model defaults to the Hilt-provided instance. onEditSuccess is run only when the view
 * model sends its Success event.
 */
@Composable
fun EditUserBusinessDataScreen(
    viewModel: EditUserBusinessDataViewModel = hiltViewModel(),
    onEditSuccess: () -> Unit
) {
    val context = LocalContext.current

    // The same ScaffoldState goes to both the event handler and the Scaffold, so snackbars raised
    // by events appear in this screen's snackbar host.
    val scaffoldState = rememberScaffoldState()
    // Each emitted event is passed to consumeEvent together with the current context's resources,
    // which it needs to look up fallback and confirmation strings.
    LifecycleFlowCollector(viewModel.event) { event ->
        consumeEvent(scaffoldState, context.resources, onEditSuccess, event)
    }

    Scaffold(
        scaffoldState = scaffoldState,
        modifier = Modifier.fillMaxSize(),
        snackbarHost = { snackbarHostState ->
            SnackbarHost(snackbarHostState)
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding).fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // State is read inside the Column's content lambda, so a state change recomposes
                // only this body and not the whole Scaffold.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Copying the delegated state into a local val lets the branches smart-cast to
                // LoadingError and Content. Init and any state not listed render nothing.
                when (val dataState = state) {
                    Init -> {}
                    is LoadingError -> UserProfileError(dataState.throwable) {
                        // Retrying simply asks the view model to fetch the data again.
                        viewModel.fetchData()
                    }

                    is Content -> EditUserBusinessDataContent(
                        modifier =
                        Modifier.weight(1f),
                        content = (dataState),
                        model = viewModel,
                    )

                    Loading -> {
                        UserProfileProgressIndicator()
                    }

                    else -> {}
                }
            }
        }
    )
}

/**
 * The caller passes Modifier.weight(1f), so the list takes all the height the parent Column has
 * left. Because the button comes after the list in that Column, it stays pinned at the bottom.
 */
@Composable
private fun EditUserBusinessDataContent(
    modifier: Modifier,
    content: Content,
    model: EditUserBusinessDataViewModel
) {
    val scrollState = rememberLazyListState()
    // System-bar insets padding keeps the fields clear of the status and navigation bars. The
    // nested-scroll interop connection lets the list work with a view-based scrolling parent.
    LazyColumn(
        state = scrollState,
        modifier = modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(horizontal = 16.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // Both sections sit in one lazy item, so the form is laid out as a single block rather
        // than item by item.
        item {
            EditUserBusinessDataDetailsSection(
                nameState = content.detailsState.name,
                taxIdState = content.detailsState.taxId,
                hasVatState = content.detailsState.hasVat,
                onNameChange = model::onNameChanged,
                onTaxIdChange = model::onTaxIdChanged)

            UserProfileBigSpacer()
            UserProfileDivider()
            UserProfileMediumSpacer()
            // hasTaxId is true whenever the details state holds a non-null tax id state. This
            // tells the address section whether a tax id field exists at all.
            EditUserBusinessDataAddressSection(
                streetState = content.addressState.street,
                streetNumberState = content.addressState.streetNumber,
                apartmentNumberState = content.addressState.apartmentNumber,
                zipCodeState = content.addressState.zipCode,
                cityState = content.addressState.city,
                countyState = content.addressState.county,
                countryState = content.addressState.country,
                countryEnabled = content.addressState.countryEnabled,
                hasTaxId = content.detailsState.taxId != null,
                onStreetChange = model::onStreetChanged,
                onStreetNumberChange = model::onStreetNumberChanged,
                onApartmentNumberChange = model::onApartmentNumberChanged,
                onZipCodeChange = model::onZipCodeChanged,
                onCityChange = model::onCityChanged,
                onCountyChange = model::onCountyChanged,
                onCountryChange = model::onCountryChanged
            )
            UserProfileMediumSpacer()
            EditUserProfileRequiredFieldsInfo()
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    // The button shows progress while content.isUpdating is true and is enabled only when
    // content.isValid() returns true. Pressing it calls submit, whose result comes back through
    // the event flow.
    SubmitButtonWithProgress(
        text = stringResource(R.string.save),
        loading = content.isUpdating,
        enabled = content.isValid(),
        onClick = { model.submit() },
        modifier = Modifier
            .background(tokens.global.backgroundGlobalPrimary)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp)
            .fillMaxWidth()
    )
}

/**
 * This must be a suspend function because showSnackbar suspends until the snackbar is dismissed or
 * replaced.
 */
private suspend fun consumeEvent(
    scaffoldState: ScaffoldState,
    resources: Resources,
    onEditSuccess: () -> Unit,
    event: EditUserBusinessDataViewModel.Event
) {
    when (event) {
        is EditUserBusinessDataViewModel.Event.Error -> {
            // If the error carries no message, the generic default error string is shown instead.
            scaffoldState.snackbarHostState.showSnackbar(
                event.message ?: resources.getString(R.string.error_default)
            )
        }

        EditUserBusinessDataViewModel.Event.Success -> {
            // The callback runs before showSnackbar, because showSnackbar suspends until the
            // snackbar is dismissed. Calling it afterwards would hold back the success action for
            // as long as the snackbar stays on screen.
            onEditSuccess()
            scaffoldState.snackbarHostState.showSnackbar(
                resources.getString(R.string.changes_saved)
            )
        }
    }
}

@PreviewLightDark
@ExperimentalMaterialApi
@Composable
private fun EditUserBusinessDataScreenContactDetailsPreview() {
    OlxTheme {
    }
}
