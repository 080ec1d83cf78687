/*
 * Runs the seller's confirmation on two pages of one navigation host. The input page shows the
 * section screen of SellerConfirmationInputScreenViewModel, fed by the delivery, posting method
 * and pickup details view models. The summary page shows the header, the terms and the confirm
 * button. onCreate gives the sections to the screen view model, sets the content, and then starts
 * two collectors. One turns the screen's events into navigation, toasts or finishing. The other
 * opens the date and time picker whenever pickupDetails asks for it, and the picker's window goes
 * back to pickupDetails as input.
 */
package com.norravia.delivery.sellerconfirmation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.norravia.delivery.sectionflow.SectionEvents
import com.norravia.delivery.sectionflow.SectionScreen
import com.norravia.delivery.sectionflow.SectionScreenInputs
import com.norravia.delivery.sectionflow.header.AdInfoHeader
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.PickupDetailsInput
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.PickupDetailsInputViewModel
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker.DateTimePickerContract
import com.norravia.delivery.sectionflow.input.sections.postingMethod.PostingMethodViewModel
import com.norravia.delivery.sectionflow.navigation.Destination
import com.norravia.delivery.sectionflow.navigation.SectionFlowNavHost
import com.norravia.delivery.sectionflow.summarybase.SummarySectionLayout
import com.norravia.delivery.sectionflow.termsAndConditions.TermsAndConditionsSummary
import com.norravia.delivery.sellerconfirmation.dateTimePicker.SellerConfirmationDateTimePickerActivity
import com.norravia.delivery.sellerconfirmation.inputpage.SellerConfirmationInputScreenViewModel
import com.norravia.delivery.sellerconfirmation.inputpage.section.delivery.DeliverySectionViewModelImpl
import com.norravia.design.components.OlxPrimaryButton
import com.norravia.design.core.compose.OlxTheme
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The seller's confirmation of an order (it takes INTENT_ACTION_UNIFIED_SELLER_CONFIRMATION with the
 * ad's and the order's ids): the buyer's delivery, the posting method and, where that asks for one,
 * the courier's pickup date and time; then the summary with the terms, where the seller confirms.
 * The result is RESULT_OK once the order is confirmed.
 */
@AndroidEntryPoint
class SellerConfirmationActivity : Hilt_SellerConfirmationActivity() {

    /**
     * Every view model is scoped to the activity and kept across re-creation, so start gets the
     * same instances again.
     */
    private val viewModel: SellerConfirmationInputScreenViewModel by viewModels()
    private val delivery: DeliverySectionViewModelImpl by viewModels()
    private val postingMethod: PostingMethodViewModel by viewModels()
    private val pickupDetails: PickupDetailsInputViewModel by viewModels()
    /**
     * navController is assigned during composition and then read by the event collector when a
     * submit navigates.
     */
    private lateinit var navController: NavHostController

    /**
     * The launcher is registered as a field initializer because registration has to happen before
     * the activity is started.
     */
    private val dateTimePicker = registerForActivityResult(DateTimePickerContract(SellerConfirmationDateTimePickerActivity::class.java)) { result ->
        when {
            // A result with errors shows a toast and sends nothing. A null result, from a cancel
            // or a code other than OK, does nothing.
            result?.hasErrors == true -> Toast.makeText(this, R.string.dlv_checkout_pickup_failure, Toast.LENGTH_LONG).show()
            else -> result?.pickupDateTime?.let { pickupDetails.onInput(PickupDetailsInput.Selected(it)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dlv_seller_confirmation_title)
        // Gives the screen view model the delivery, posting method and pickup details sections, in
        // that order. This runs on every onCreate, including after re-creation.
        viewModel.start(listOf(delivery, postingMethod, pickupDetails))
        setContentView(ComposeView(this).apply {
            setContent {
                OlxTheme {
                    // rememberNavController returns the same controller across recompositions, so
                    // the field keeps pointing at the host's controller.
                    navController = rememberNavController()
                    SectionFlowNavHost(
                        navController = navController,
                        modifier = Modifier.fillMaxSize(),
                        inputPageContent = {
                            SectionScreen(
                                viewModel,
                                SectionScreenInputs(viewModel::onSectionInput, viewModel::submit),
                                R.string.dlv_checkout_button,
                                snackbarPaddingUpdated = {},
                            )
                        },
                        summaryPageContent = {
                            val screen by viewModel.screenStateFlow.collectAsState()
                            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                SummarySectionLayout { AdInfoHeader(screen.title, screen.price, screen.image) }
                                // Only OpenUrl is handled, and it opens the link with ACTION_VIEW
                                // in another app.
                                viewModel.termsAndConditions.Composable({ input ->
                                    if (input is TermsAndConditionsSummary.OpenUrl) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(input.url)))
                                }, Modifier)
                                SummarySectionLayout {
                                    // Confirming goes through viewModel.confirm, and its outcome
                                    // comes back as the Confirmed event.
                                    OlxPrimaryButton(stringResource(R.string.dlv_seller_confirmation_confirm), viewModel::confirm, Modifier.padding(vertical = 8.dp))
                                }
                            }
                        },
                    )
                }
            }
        })
        // The collector runs for as long as lifecycleScope does, until the activity is destroyed.
        lifecycleScope.launch {
            // receiveAsFlow reads the events channel, so each event reaches one collector once.
            viewModel.events.receiveAsFlow().collect { event ->
                when (event) {
                    is SectionEvents.Submitted -> navController.navigate(Destination.Summary.createNavigationRoute(event.flowId))
                    is SectionEvents.ErrorMessage -> Toast.makeText(this@SellerConfirmationActivity, event.message, Toast.LENGTH_LONG).show()
                    SellerConfirmationInputScreenViewModel.Confirmed -> {
                        Toast.makeText(this@SellerConfirmationActivity, R.string.dlv_seller_confirmation_confirmed, Toast.LENGTH_LONG).show()
                        // Only here is RESULT_OK set. The other branch that finishes leaves the
                        // default result, RESULT_CANCELED.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    else -> finish()
                }
            }
        }
        lifecycleScope.launch {
            // Each request launches the picker with that request's Params.
            pickupDetails.pickerRequests.collect { dateTimePicker.launch(it) }
        }
    }
}
