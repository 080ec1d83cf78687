/*
 * Draws the business data step: the name, a VAT checkbox and an address form, each edit going to
 * its handler on BusinessDeclarationFormViewModel, with the next button calling submit. When
 * submit emits GoToNextStep, the screen passes the built BusinessDataModel and the
 * emptyTaxIdAllowed flag to onGoForward. The top bar's action goes to onSkip. The country is shown
 * but cannot be changed here, because it comes from the state's country field.
 */
package com.norravia.useraccounts.ui.steps.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.ui.FieldRequiredInfo
import com.norravia.useraccounts.ui.TraderTopAppBar
import com.norravia.useraccounts.ui.steps.BusinessDeclarationAddressForm
import com.norravia.useraccounts.ui.steps.BusinessDeclarationHeader
import com.norravia.useraccounts.validation.ValidatableTextField

/** The business data step: the business's name, its VAT registration and its address. */
@Composable
fun BusinessDeclarationFormScreen(
    model: BusinessDeclarationFormViewModel = hiltViewModel(),
    stepNumber: Float,
    stepCount: Float,
    onGoForward: (data: BusinessDataModel, emptyTaxIdAllowed: Boolean) -> Unit,
    onSkip: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle pauses collection while the screen is below STARTED, so edits
    // made elsewhere show once the screen is visible again.
    val state by model.state.collectAsStateWithLifecycle()
    // The effect is keyed on Unit, so the collection tied to lifecycleOwner is set up once while
    // the screen is in composition. Any event other than GoToNextStep is dropped.
    LaunchedEffect(Unit) {
        lifecycleOwner.collectLatestLifecycleFlow(model.event) { event ->
            if (event is BusinessDeclarationFormViewModel.Event.GoToNextStep) onGoForward(event.data, event.emptyTaxIdAllowed)
        }
    }
    Scaffold(Modifier.testTag("FormScreen").fillMaxSize(), topBar = { TraderTopAppBar(onSkip) }) { p ->
        Column(Modifier.padding(p).fillMaxSize()) {
            // The fields scroll inside a column weighted to the leftover height, which keeps the
            // submit button fixed below them.
            Column(Modifier.padding(horizontal = 16.dp).weight(1f).verticalScroll(rememberScrollState())) {
                BusinessDeclarationHeader(
                    stepNumber = stepNumber,
                    stepCount = stepCount,
                    headerTextId = R.string.uacc_data_form_business_data_heading,
                    descriptionTextId = R.string.uacc_data_form_business_data_text,
                )
                // KeyboardCapitalization.Words capitalises each word of the business name. The
                // error shown follows state.name, which the view model re-validates on each
                // change.
                ValidatableTextField(
                    textField = state.name,
                    labelResourceId = R.string.uacc_data_form_name_label,
                    onValueChange = model::onNameChanged,
                    modifier = Modifier.testTag("DeclarationFormName"),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, capitalization = KeyboardCapitalization.Words),
                )
                // The whole row is the toggleable target with the Checkbox role. Tapping the label
                // toggles the value too, and accessibility services read the row as a single
                // checkbox.
                Row(
                    Modifier
                        .testTag("DeclarationFormHasVat")
                        .toggleable(value = state.hasVat, role = Role.Checkbox, onValueChange = model::onHasVatChanged)
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onCheckedChange set to null, the Checkbox handles no clicks itself and
                    // only reflects state.hasVat. Every toggle goes through the row.
                    Checkbox(checked = state.hasVat, onCheckedChange = null)
                    Text(stringResource(R.string.uacc_data_form_has_vat), style = p2)
                }
                TextFieldSpacer()
                // Each field pairs its ValidatableString with the handler that re-validates it.
                // onCountryChange ignores input, so the country always stays as the view model
                // read it at start.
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
                // The flag is raised only when some field is invalid and name.isValidated also
                // holds. Form validity alone does not decide it.
                FieldRequiredInfo(!state.isValid() && state.name.isValidated)
            }
            // No enabled flag is set, so the button can always be pressed. submit validates every
            // field itself and sends no event while any of them is wrong.
            SubmitButtonWithProgress(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.uacc_data_next),
                onClick = model::submit,
            )
        }
    }
}
