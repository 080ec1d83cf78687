/*
 * Draws the contact details step and connects it to its view model. Field edits go to
 * onEmailChanged and onPhoneChanged, the button calls submit, and the screen redraws from the
 * state flow. When the view model emits GoToNextStep, the step passes the e-mail and phone to
 * onGoForward. The top bar's action goes straight to onSkip without going through the view model.
 */
package com.norravia.useraccounts.ui.steps.contact

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.ui.R
import com.norravia.useraccounts.ui.FieldRequiredInfo
import com.norravia.useraccounts.ui.TraderTopAppBar
import com.norravia.useraccounts.ui.steps.BusinessDeclarationHeader
import com.norravia.useraccounts.ui.steps.form.TextFieldSpacer
import com.norravia.useraccounts.validation.ValidatableTextField

/** The contact details step: the e-mail and phone that customers reach the business by. */
@Composable
fun BusinessDeclarationContactDetailsScreen(
    model: BusinessDeclarationContactDetailsViewModel = hiltViewModel(),
    stepNumber: Float,
    stepCount: Float,
    onGoForward: (email: String, phone: String) -> Unit,
    onSkip: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // fields only update while the screen is visible.
    val state by model.state.collectAsStateWithLifecycle()
    // The effect is keyed on Unit, so event collection starts once while the screen stays in
    // composition and recompositions do not restart it. Any event other than GoToNextStep is
    // dropped.
    LaunchedEffect(Unit) {
        lifecycleOwner.collectLatestLifecycleFlow(model.event) { event ->
            if (event is BusinessDeclarationContactDetailsViewModel.Event.GoToNextStep) onGoForward(event.email, event.phone)
        }
    }
    Scaffold(Modifier.testTag("ContactDetailsScreen").fillMaxSize(), topBar = { TraderTopAppBar(onSkip) }) { p ->
        Column(Modifier.padding(p).fillMaxSize()) {
            // Only this inner column scrolls, and weight 1f gives it the space left over, so the
            // submit button below stays pinned at the bottom of the screen.
            Column(Modifier.padding(horizontal = 16.dp).weight(1f).verticalScroll(rememberScrollState())) {
                BusinessDeclarationHeader(
                    stepNumber = stepNumber,
                    stepCount = stepCount,
                    headerTextId = R.string.uacc_data_contact_heading,
                )
                TextFieldSpacer()
                ValidatableTextField(
                    textField = state.email,
                    labelResourceId = R.string.uacc_data_contact_email_label,
                    onValueChange = model::onEmailChanged,
                    modifier = Modifier.testTag("ContactEmail"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                )
                TextFieldSpacer()
                // The phone field closes the form, so it uses ImeAction.Done. The e-mail field's
                // Next action moves focus here.
                ValidatableTextField(
                    textField = state.phone,
                    labelResourceId = R.string.uacc_data_contact_phone_label,
                    onValueChange = model::onPhoneChanged,
                    modifier = Modifier.testTag("ContactPhone"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                )
                // The argument is a fixed false here, whereas the business data step passes a flag
                // computed from its validation state.
                FieldRequiredInfo(false)
            }
            // No enabled flag is set, so the button can always be pressed. Moving on depends on
            // the GoToNextStep event, not on the click itself.
            SubmitButtonWithProgress(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.uacc_data_next),
                onClick = model::submit,
            )
        }
    }
}
