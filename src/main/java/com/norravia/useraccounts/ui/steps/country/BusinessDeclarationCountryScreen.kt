/*
 * Draws the country step: two radio options (the market's country and "other") and a next button
 * enabled only when state.canGoForward holds. The country list is a separate destination. The view
 * model asks for it with OpenCountryList, and the list's choice returns through chosenCountry,
 * which this screen forwards to onCountryChosen. GoToNextStep carries the code, the name and the
 * empty-tax-number flag on to onGoForward.
 */
package com.norravia.useraccounts.ui.steps.country

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.components.OlxRadioOption
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.ui.R
import com.norravia.useraccounts.ui.TraderTopAppBar
import com.norravia.useraccounts.ui.steps.BusinessDeclarationHeader

/** The country step: the market's country, or another one chosen from the list. */
@Composable
fun BusinessDeclarationCountryScreen(
    model: BusinessDeclarationCountryViewModel = hiltViewModel(),
    stepNumber: Float,
    stepCount: Float,
    chosenCountry: Pair<String, String>?,
    onOpenCountryList: (hint: String) -> Unit,
    onGoForward: (countryCode: String, countryName: String, emptyTaxIdAllowed: Boolean) -> Unit,
    onSkip: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state by model.state.collectAsStateWithLifecycle()
    // The effect is keyed on chosenCountry, so each new pair from the list is applied once. A null
    // pair does nothing. If the same pair is applied again after recreation, it only rewrites the
    // same three saved values.
    LaunchedEffect(chosenCountry) {
        chosenCountry?.let { (code, name) -> model.onCountryChosen(code, name) }
    }
    // The effect is keyed on Unit, so collection is set up once. The when covers both Event kinds,
    // so every event reaches one of the callbacks.
    LaunchedEffect(Unit) {
        lifecycleOwner.collectLatestLifecycleFlow(model.event) { event ->
            when (event) {
                is BusinessDeclarationCountryViewModel.Event.OpenCountryList -> onOpenCountryList(event.hint)
                is BusinessDeclarationCountryViewModel.Event.GoToNextStep ->
                    onGoForward(event.countryCode, event.countryName, event.emptyTaxIdAllowed)
            }
        }
    }
    Scaffold(Modifier.testTag("CountryScreen").fillMaxSize(), topBar = { TraderTopAppBar(onSkip) }) { p ->
        Column(Modifier.padding(p).fillMaxSize()) {
            Column(
                Modifier.padding(horizontal = 16.dp).weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                BusinessDeclarationHeader(stepNumber = stepNumber, stepCount = stepCount, headerTextId = R.string.uacc_data_country_heading)
                // This option is selected only when isMarketCountry is true. While it is still
                // null, before any choice, both options stay unselected.
                OlxRadioOption(
                    titleText = AnnotatedString(state.marketCountryName),
                    isSelected = state.isMarketCountry == true,
                    onSelect = model::onMarketCountryChosen,
                )
                // Shows the country chosen from the list once one exists, and the generic "other"
                // label before that. Tapping again reopens the list, because onOtherCountryChosen
                // sends OpenCountryList on every call.
                OlxRadioOption(
                    titleText = AnnotatedString(state.otherCountryName ?: stringResource(R.string.uacc_data_country_other)),
                    isSelected = state.isMarketCountry == false,
                    onSelect = model::onOtherCountryChosen,
                    descriptionText = AnnotatedString(stringResource(R.string.uacc_data_country_other_description)),
                )
            }
            // Enabled for the market's country, or for another country only once a code has
            // returned from the list. submit checks canGoForward again, so a click that slips
            // through does nothing.
            SubmitButtonWithProgress(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.uacc_data_next),
                enabled = state.canGoForward,
                onClick = model::submit,
            )
        }
    }
}
