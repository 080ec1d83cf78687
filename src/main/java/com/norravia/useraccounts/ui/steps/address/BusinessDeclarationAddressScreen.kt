/*
 * Lays out the address step over BusinessDeclarationAddressViewModel. Each form field reads the
 * model's state and sends its edits to the matching handler, and Next calls submit. When the
 * screen enters composition it sets the default country and listens for events. Only AddressSaved
 * leads on, through onAddressSaved; after Failed the form stays as it was.
 */
package com.norravia.useraccounts.ui.steps.address

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.ui.R
import com.norravia.useraccounts.ui.FieldRequiredInfo
import com.norravia.useraccounts.ui.TraderTopAppBar
import com.norravia.useraccounts.ui.steps.BusinessDeclarationAddressForm
import com.norravia.useraccounts.ui.steps.BusinessDeclarationHeader

/** The address step: the business's address, given where its data has none. */
@Composable
fun BusinessDeclarationAddressScreen(
    model: BusinessDeclarationAddressViewModel = hiltViewModel(),
    country: String,
    onAddressSaved: () -> Unit,
    onSkip: () -> Unit,
) {
    // Read here because a composition local can't be read inside the effect's coroutine.
    val lifecycleOwner = LocalLifecycleOwner.current
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so it runs each time the screen enters composition; load only fills an empty
    // country, so a repeat run keeps the country already set.
    LaunchedEffect(Unit) {
        model.load(country)
        lifecycleOwner.collectLatestLifecycleFlow(model.event) { event ->
            if (event == BusinessDeclarationAddressViewModel.Event.AddressSaved) onAddressSaved()
        }
    }
    Scaffold(Modifier.testTag("AddressScreen").fillMaxSize(), topBar = { TraderTopAppBar(onSkip) }) { p ->
        Column(Modifier.padding(p).fillMaxSize()) {
            Column(Modifier.padding(horizontal = 16.dp).weight(1f).verticalScroll(rememberScrollState())) {
                BusinessDeclarationHeader(modifier = Modifier.padding(vertical = 16.dp), headerTextId = R.string.uacc_data_address_heading)
                // The country field ignores edits, so its value comes only from load or from the
                // saved state.
                BusinessDeclarationAddressForm(
                    street = state.street,
                    onStreetChange = model::onStreetChanged,
                    houseNumber = state.houseNumber,
                    onHouseNumberChange = model::onHouseNumberChanged,
                    apartmentNumber = state.apartmentNumber,
                    onApartmentNumberChange = model::onApartmentNumberChanged,
                    postalCode = state.postalCode,
                    onPostalCodeChange = model::onPostalCodeChanged,
                    city = state.city,
                    onCityChange = model::onCityChanged,
                    county = state.county,
                    onCountyChange = model::onCountyChanged,
                    country = state.country,
                    onCountryChange = {},
                )
                // The note turns red only when some field is invalid and the street field is
                // marked as validated, so the street field's flag decides when an invalid form
                // shows the error.
                FieldRequiredInfo(!state.isValid() && state.street.isValidated)
            }
            // loading follows isSending, which submit sets before the request and clears when the
            // request ends.
            SubmitButtonWithProgress(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.uacc_data_next),
                loading = state.isSending,
                onClick = model::submit,
            )
        }
    }
}
