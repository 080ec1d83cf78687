/*
 * Draws the seller's rejection sheet as three steps chosen by
 * SellerRejectionBottomSheetViewModel.step. The initial step loads the order through
 * InitialRejectionStepViewModel; continuing loads the reasons and moves to REASON. There the pick
 * is kept in ReasonRejectionStepViewModel, which ConfirmationStep reads to call reject. The sheet
 * watches rejected to report success. On leaving composition it resets the step and the outcome
 * but keeps the loaded order, the reasons and the chosen reason.
 */
package com.norravia.delivery.sellerrejection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norravia.delivery.sellerrejection.SellerRejectionBottomSheetViewModel.Step
import com.norravia.delivery.sellerrejection.initialstep.InitialRejectionStepViewModel
import com.norravia.delivery.sellerrejection.reasonstep.ReasonRejectionStepViewModel
import com.norravia.ui.R

/**
 * The seller's rejection sheet of the order [transactionId]: the first step (the order, reject or
 * keep it), the reasons that the delivery service offers, and the confirmation, which rejects the
 * order with the service. [onConfirmed] hears the order once it is rejected, [onCancelled] that
 * the seller keeps it. The view models are kept per order.
 */
@Composable
fun SellerRejectionBottomSheet(
    transactionId: String,
    onConfirmed: (String) -> Unit,
    onCancelled: () -> Unit,
    viewModel: SellerRejectionBottomSheetViewModel = hiltViewModel(key = "rejection_$transactionId"),
    initialStep: InitialRejectionStepViewModel = hiltViewModel(key = "rejection_initial_$transactionId"),
    reasonStep: ReasonRejectionStepViewModel = hiltViewModel(key = "rejection_reason_$transactionId"),
) {
    val step by viewModel.step.collectAsState()
    val rejected by viewModel.rejected.collectAsState()
    val failed by viewModel.failed.collectAsState()
    // Restarts whenever rejected changes. A null value does nothing, so onConfirmed fires once for
    // each newly rejected id.
    LaunchedEffect(rejected) { rejected?.let(onConfirmed) }
    // Disposing returns to INITIAL and clears rejected, so showing the sheet again neither skips
    // ahead nor reports the old rejection.
    DisposableEffect(viewModel) { onDispose { viewModel.reset() } }

    Surface(modifier = Modifier.fillMaxWidth(), tonalElevation = 6.dp, shadowElevation = 8.dp) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.seller_rejection_title), style = MaterialTheme.typography.titleLarge)
            when (step) {
                // The step switches at once, while the reasons may still be loading. loadReasons
                // returns early when reasons are already held, so going through again does not
                // refetch them.
                Step.INITIAL -> InitialStep(transactionId, initialStep, onCancelled) {
                    viewModel.loadReasons()
                    viewModel.goTo(Step.REASON)
                }
                Step.REASON -> ReasonStep(viewModel, reasonStep, onCancelled)
                Step.CONFIRMATION -> ConfirmationStep(transactionId, viewModel, reasonStep)
            }
            // Shown under any step; goTo and a new reject clear it.
            if (failed) {
                Text(stringResource(R.string.seller_rejection_error), color = MaterialTheme.colorScheme.error)
            }
        }
    }
}

@Composable
private fun InitialStep(
    transactionId: String,
    initialStep: InitialRejectionStepViewModel,
    onCancelled: () -> Unit,
    onContinue: () -> Unit,
) {
    // load returns early once an order is held, so recomposing does not refetch. A failed fetch
    // leaves the order null, and only the keep button shows.
    LaunchedEffect(transactionId) { initialStep.load(transactionId) }
    val order by initialStep.order.collectAsState()
    order?.let { info ->
        Text(info.title, style = MaterialTheme.typography.titleMedium)
        info.orderId?.let { Text(stringResource(R.string.seller_rejection_order_id, it)) }
        // canReject is true only when the transaction's actions contain REJECT; null actions count
        // as false.
        if (info.canReject) {
            Text(stringResource(R.string.seller_rejection_initial_text))
            Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.seller_rejection_continue))
            }
        } else {
            Text(stringResource(R.string.seller_rejection_not_possible))
        }
    }
    OutlinedButton(onClick = onCancelled, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.seller_rejection_keep))
    }
}

@Composable
private fun ReasonStep(
    viewModel: SellerRejectionBottomSheetViewModel,
    reasonStep: ReasonRejectionStepViewModel,
    onCancelled: () -> Unit,
) {
    val reasons by viewModel.reasons.collectAsState()
    val selected by reasonStep.selectedReason.collectAsState()
    Text(stringResource(R.string.seller_rejection_reason_title), style = MaterialTheme.typography.titleMedium)
    // Null reasons, either still loading or failed to load, draw no rows.
    reasons.orEmpty().forEach { reason ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().selectable(selected = reason == selected) {
                // The current list is passed so that select clears the choice for a reason that is
                // no longer offered.
                reasonStep.select(reason, reasons.orEmpty())
            },
        ) {
            // onClick is null so that taps go to the row's selectable.
            RadioButton(selected = reason == selected, onClick = null)
            Text(reason)
        }
    }
    // The check in onClick repeats the enabled rule, so a click can never move on without a
    // reason.
    Button(
        onClick = { if (selected != null) viewModel.goTo(Step.CONFIRMATION) },
        enabled = selected != null,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(stringResource(R.string.seller_rejection_next))
    }
    OutlinedButton(onClick = onCancelled, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.seller_rejection_keep))
    }
}

@Composable
private fun ConfirmationStep(
    transactionId: String,
    viewModel: SellerRejectionBottomSheetViewModel,
    reasonStep: ReasonRejectionStepViewModel,
) {
    val reason by reasonStep.selectedReason.collectAsState()
    val submitting by viewModel.isSubmitting.collectAsState()
    // With no reason yet chosen, the text is formatted with an empty string.
    Text(stringResource(R.string.seller_rejection_confirm_text, reason.orEmpty()))
    // Disabled while a request is pending. reject also returns early in that state, so a double
    // tap sends one request.
    Button(
        onClick = { reason?.let { viewModel.reject(transactionId, it) } },
        enabled = reason != null && !submitting,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(stringResource(R.string.seller_rejection_confirm))
    }
    // Going back keeps the chosen reason, because reasonStep is not cleared.
    OutlinedButton(onClick = { viewModel.goTo(Step.REASON) }, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.seller_rejection_back))
    }
}
