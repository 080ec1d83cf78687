/*
 * Shows the tax-number step of a business declaration flow as a Compose screen backed by a view
 * model. The screen collects the model's state to choose header and description texts and one of
 * two input layouts. It sends edits, radio choices and submit clicks back to the model. Forward
 * navigation happens only when the model emits a NavigateNext event, whose phone number is passed
 * to onGoForward, while skipping goes through the top bar. A page-view tracking call runs once on
 * entry, and a preview renders the screen with a tracker whose overrides do nothing.
 */
package com.norravia.useraccounts.ui.steps.tax

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.components.OlxRadioOption
import com.norravia.design.components.OlxTextField
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.design.core.compose.OlxTheme
import com.norravia.ui.R
import com.norravia.useraccounts.DataCollectionTracker
import com.norravia.useraccounts.ui.FieldRequiredInfo
import com.norravia.useraccounts.ui.TraderTopAppBar
import com.norravia.useraccounts.ui.steps.BusinessDeclarationHeader
import com.norravia.useraccounts.ui.steps.tax.BusinessDeclarationTaxViewModel.State
import com.norravia.useraccounts.ui.steps.tax.BusinessDeclarationTaxViewModel.Event
import com.norravia.useraccounts.validation.ValidatableTextField

/**
 * The model defaults to a Hilt-provided instance, so every other parameter must come from the
 * caller. stepNumber and stepCount only reach the header.
 */
@Composable
fun BusinessDeclarationTaxScreen(
    model: BusinessDeclarationTaxViewModel = hiltViewModel(),
    stepNumber: Float,
    stepCount: Float,
    onGoForward: (String) -> Unit,
    onSkip: () -> Unit,
    tracker: DataCollectionTracker
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val scaffoldState = rememberScaffoldState()
    // Keying on Unit starts the event collection once when the screen enters composition, not
    // again on each recomposition, so events are not handled twice.
    LaunchedEffect(key1 = Unit) {
        lifecycleOwner.collectLatestLifecycleFlow(model.event) {
            // The else branch drops every event other than NavigateNext, so new event types do
            // nothing here until a case is added.
            when (it) {
                is Event.NavigateNext -> onGoForward(it.phoneNumber)
                else -> {}
            }
        }
    }
    // This is a separate once-only effect, so the page view is tracked a single time per entry
    // into composition.
    LaunchedEffect(key1 = Unit) {
        tracker.trackTinDeclarationPageView()
    }
    Scaffold(
        modifier = Modifier
            .testTag("TaxScreen")
            .fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TraderTopAppBar(onSkip)
        }
    ) { p ->
        val state by model.state.collectAsStateWithLifecycle()
        // SpaceBetween pins the submit button below the form area.
        Column(
            modifier = Modifier
                .padding(p)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all the height the button does not use, and the scroll
            // applies only here, so the button stays on screen while the form scrolls.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Two flags select four headers: emptyTaxIdAllowed picks selection or input
                // wording, and hasVat picks VAT or TIN wording. For example, emptyTaxIdAllowed
                // false and hasVat true gives the VAT input header, and the else case covers both
                // flags false.
                val headerResId = when {
                    state.emptyTaxIdAllowed && state.hasVat ->
                        R.string.uacc_data_vat_selection_header
                    state.emptyTaxIdAllowed && !state.hasVat ->
                        R.string.uacc_data_tin_selection_header
                    !state.emptyTaxIdAllowed && state.hasVat ->
                        R.string.uacc_data_vat_input_header
                    else ->
                        R.string.uacc_data_tin_input_header
                }
                // This follows the same truth table as the header above, and the two must be kept
                // in step.
                val descriptionResId = when {
                    state.emptyTaxIdAllowed && state.hasVat ->
                        R.string.uacc_data_vat_selection_description
                    state.emptyTaxIdAllowed && !state.hasVat ->
                        R.string.uacc_data_tin_selection_description
                    !state.emptyTaxIdAllowed && state.hasVat ->
                        R.string.uacc_data_vat_input_description
                    else ->
                        R.string.uacc_data_tin_input_description
                }
                BusinessDeclarationHeader(
                    stepNumber = stepNumber,
                    stepCount = stepCount,
                    headerTextId = headerResId,
                    descriptionTextId = descriptionResId
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // When an empty tax ID is allowed, the user first chooses whether they have a
                    // number. Otherwise a validated field is always shown.
                    if (state.emptyTaxIdAllowed) EmptyTaxAllowedContent(state, model, focusManager) else EmptyTaxNotAllowedContent(state, model)
                }
            }
            // The button is enabled only while the model reports canGoForward. The click clears
            // focus first, which dismisses the keyboard before the model submits and tracks.
            SubmitButtonWithProgress(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(id = R.string.uacc_data_tin_selection_submit),
                enabled = state.canGoForward,
                onClick = {
                    focusManager.clearFocus()
                    model.onSubmit(tracker)
                }
            )
        }
    }
}

/**
 * hasTaxNumberSelected is compared with true and false separately, so a null value leaves both
 * options unselected until the user picks one.
 */
@Composable
private fun EmptyTaxAllowedContent(
    state: State,
    model: BusinessDeclarationTaxViewModel,
    focusManager: FocusManager
) {
    OlxRadioOption(
        titleText = AnnotatedString(stringResource(id = if (state.hasVat) R.string.uacc_data_vat_available_title else R.string.uacc_data_tin_available_title)),
        isSelected = state.hasTaxNumberSelected == true,
        onSelect = { model.onHasTaxNumberChanged(true) },
        descriptionText = AnnotatedString(stringResource(id = if (state.hasVat) R.string.uacc_data_vat_available_description else R.string.uacc_data_tin_available_description)),
        additionalContentComposable = { defaultTextColor, modifier ->
            if (state.hasTaxNumberSelected == true) {
                // The text field exists only while the "has number" option is selected. It shows
                // only the raw value of taxNumber, with a numeric keyboard.
                OlxTextField(
                    modifier = modifier.fillMaxSize(),
                    value = state.taxNumber.value,
                    onValueChange = { model.onTaxNumberChanged(it) },
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                    placeholder = {
                        Text(stringResource(id = if (state.hasVat) R.string.uacc_data_vat_number_label else R.string.uacc_data_tin_number_label))
                    }
                )
            }
        }
    )
    // Selecting this option sends false to the model, which removes the text field above on the
    // next state update.
    OlxRadioOption(
        titleText = AnnotatedString(stringResource(id = if (state.hasVat) R.string.uacc_data_vat_not_available_title else R.string.uacc_data_tin_not_available_title)),
        isSelected = state.hasTaxNumberSelected == false,
        onSelect = { model.onHasTaxNumberChanged(false) },
        descriptionText = AnnotatedString(stringResource(id = if (state.hasVat) R.string.uacc_data_vat_not_available_description else R.string.uacc_data_tin_not_available_description))
    )
}

/**
 * Here the whole taxNumber object goes to ValidatableTextField instead of just its value, and the
 * keyboard type stays at its default rather than numeric.
 */
@Composable
private fun EmptyTaxNotAllowedContent(state: State, model: BusinessDeclarationTaxViewModel) {
    // The focus manager is read locally here, while the other layout receives it as a parameter.
    val focusManager =  LocalFocusManager.current
    ValidatableTextField(
        textField = state.taxNumber,
        labelResourceId = if (state.hasVat) R.string.uacc_data_vat_number_label else R.string.uacc_data_tin_number_label,
        onValueChange = model::onTaxNumberChanged,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )
    FieldRequiredInfo(false)
}

/**
 * The preview passes step 2 of 4 and relies on the default Hilt view model. Skip only logs, and
 * forward navigation does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun BusinessDeclarationTaxScreenPreview() {
    OlxTheme {
        BusinessDeclarationTaxScreen(
            stepNumber = 2f,
            stepCount = 4f,
            onGoForward = {},
            onSkip = {
                Log.d("Skip", "Tax skipped")
            },
            tracker = object : DataCollectionTracker() {
                // Every tracker override is empty, so no tracking calls have any effect in the
                // preview.
                override fun trackTinDeclarationPageView() {

                }

                override fun startTinDeclareCollection(uuid: String) {

                }

                override fun cancelTinDeclaration() {

                }

                override fun trackTinDeclarable() {

                }

                override fun trackTinNotDeclarable() {

                }

                override fun trackTinDeclarableContinueButton() {

                }

                override fun trackTinNotDeclarableContinueButton(tinNumber: String) {

                }

                override fun trackInvalidTin(tinNumber: String) {

                }

                override fun end(userId: String?) {

                }
            }
        )
    }
}
