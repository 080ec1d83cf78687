/*
 * Draws the confirmation step from BusinessDeclarationConfirmationViewModel's state. It shows a
 * spinner while Loading and a failure text on Error. For Loaded it shows two titled sections of
 * label and value rows above a submit button. It hands the gathered data to the model once and
 * turns each model event into its callback: Finished passes the result on, and Close and
 * AddressMissing call their handlers.
 */
package com.norravia.useraccounts.ui.steps.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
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
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.ui.TraderTopAppBar
import com.norravia.useraccounts.ui.steps.BusinessDeclarationHeader
import com.norravia.useraccounts.ui.steps.BusinessDeclarationSectionHeader
import com.norravia.useraccounts.ui.steps.ItemDivider
import com.norravia.useraccounts.ui.steps.confirmation.model.BusinessDataRowItem
import com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResult

/** The confirmation step: the business data, row by row, and the action that confirms it. */
@Composable
fun BusinessDeclarationConfirmationScreen(
    model: BusinessDeclarationConfirmationViewModel = hiltViewModel(),
    gathered: BusinessDataModel?,
    onFinished: (BusinessDeclarationResult) -> Unit,
    onClose: () -> Unit,
    onAddressMissing: () -> Unit = {},
) {
    // Captured here because the effect's coroutine can't read a composition local.
    val lifecycleOwner = LocalLifecycleOwner.current
    val state by model.state.collectAsStateWithLifecycle()
    // Runs once each time the screen enters composition; depending on its mode, the model either
    // shows gathered with the step's arguments or fetches the server's data.
    LaunchedEffect(Unit) { model.load(gathered) }
    // load sends AddressMissing on a rendezvous channel, so that send waits until this collector
    // takes it.
    LaunchedEffect(Unit) {
        lifecycleOwner.collectLatestLifecycleFlow(model.event) { event ->
            when (event) {
                is BusinessDeclarationConfirmationViewModel.Event.Finished -> onFinished(event.result)
                BusinessDeclarationConfirmationViewModel.Event.Close -> onClose()
                // onAddressMissing does nothing by default, so callers that don't pass it let the
                // event go.
                BusinessDeclarationConfirmationViewModel.Event.AddressMissing -> onAddressMissing()
            }
        }
    }
    // The bar's skip action leaves the step without confirming, and it is there in every state.
    Scaffold(Modifier.testTag("ConfirmationScreen").fillMaxSize(), topBar = { TraderTopAppBar(onClose) }) { p ->
        when (val current = state) {
            BusinessDeclarationConfirmationViewModel.State.Loading -> CircularProgressIndicator(Modifier.padding(p).padding(16.dp))
            // Error stands for a failed fetch and also for missing data, that is a null gathered
            // or no data on the server.
            BusinessDeclarationConfirmationViewModel.State.Error -> Text(
                stringResource(R.string.uacc_data_result_failure_header),
                modifier = Modifier.padding(p).padding(16.dp),
                style = p2,
            )
            is BusinessDeclarationConfirmationViewModel.State.Loaded -> Column(Modifier.padding(p).fillMaxSize()) {
                // Only the sections scroll; weight(1f) keeps the button fixed below them.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    BusinessDeclarationHeader(
                        modifier = Modifier.padding(16.dp),
                        headerTextId = R.string.uacc_data_confirmation_heading,
                    )
                    Rows(stringResource(R.string.uacc_data_confirmation_company_section), current.companyDetails)
                    Rows(stringResource(R.string.uacc_data_confirmation_contact_section), current.contactDetails)
                }
                // In ACKNOWLEDGE mode pressing only closes the step; otherwise it saves, and the
                // button shows progress while isSending is set.
                SubmitButtonWithProgress(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(R.string.uacc_data_confirmation_submit),
                    loading = current.isSending,
                    onClick = model::onConfirm,
                )
            }
        }
    }
}

/**
 * Draws a section title, then each row as a secondary-coloured label over its value, with a
 * divider after every row including the last; an empty list leaves only the title.
 */
@Composable
private fun Rows(title: String, rows: List<BusinessDataRowItem>) {
    BusinessDeclarationSectionHeader(Modifier.padding(16.dp), title)
    rows.forEach { row ->
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(row.label, style = p4.copy(color = tokens.text.textGlobalSecondary))
            Spacer(Modifier.height(4.dp))
            Text(row.value, style = p2)
        }
        ItemDivider()
    }
}
