/*
 * Hosts the checkout in Compose and wires its view models to each other and to the pickers.
 * onCreate hands the input screen's view model its three section view models and draws a nav host
 * with an input page and a summary page. It then collects the input view model's events and the
 * sections' picker requests. A picker's result comes back through its callback as an input to the
 * section that asked for it. The summary page loads the order by the id in its route and pushes it
 * into the three summary section view models it shows.
 */
package com.norravia.delivery.checkout

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.norravia.delivery.checkout.dateTimePicker.CheckoutDateTimePickerActivity
import com.norravia.delivery.checkout.inputpage.CheckoutInputScreenViewModel
import com.norravia.delivery.checkout.inputpage.section.delivery.DeliveryInput
import com.norravia.delivery.checkout.inputpage.section.delivery.DeliverySectionViewModelImpl
import com.norravia.delivery.checkout.summary.CheckoutSummaryScreenViewModel
import com.norravia.delivery.rebuild.geolocation.PointPickerContract
import com.norravia.delivery.sectionflow.SectionEvents
import com.norravia.delivery.sectionflow.SectionScreen
import com.norravia.delivery.sectionflow.SectionScreenInputs
import com.norravia.delivery.sectionflow.api.ServicePointResponse
import com.norravia.delivery.sectionflow.header.AdInfoHeader
import com.norravia.delivery.sectionflow.input.sections.personaldetails.PersonalDetailsViewModel
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.PickupDetailsInput
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.PickupDetailsInputViewModel
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker.DateTimePickerContract
import com.norravia.delivery.sectionflow.navigation.Destination
import com.norravia.delivery.sectionflow.navigation.SectionFlowNavHost
import com.norravia.delivery.sectionflow.summary.sections.deliveryMethod.DeliveryMethodSectionViewModel
import com.norravia.delivery.sectionflow.summary.sections.invoice.InvoiceSummaryViewModel
import com.norravia.delivery.sectionflow.summary.sections.moneyTransfer.MoneyTransferSectionViewModel
import com.norravia.delivery.sectionflow.summarybase.SummarySectionLayout
import com.norravia.design.components.OlxPrimaryButton
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The buyer's checkout of an ad (it takes INTENT_ACTION_CHECKOUT_INPUT_PAGE with the ad's id): the
 * input page with the ad and its sections, then the summary of the order, where the buyer places it.
 */
@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity() {

    /**
     * All eight are scoped to this activity, so each has one instance per screen that outlives
     * rotation. The section view models passed to start are the same ones that the pickers feed.
     */
    private val viewModel: CheckoutInputScreenViewModel by viewModels()
    private val personalDetails: PersonalDetailsViewModel by viewModels()
    private val delivery: DeliverySectionViewModelImpl by viewModels()
    private val pickupDetails: PickupDetailsInputViewModel by viewModels()
    private val summary: CheckoutSummaryScreenViewModel by viewModels()
    private val deliverySummary: DeliveryMethodSectionViewModel by viewModels()
    private val invoiceSummary: InvoiceSummaryViewModel by viewModels()
    private val moneySummary: MoneyTransferSectionViewModel by viewModels()
    /**
     * Assigned during composition, not in onCreate itself, so reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavHostController

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts. A null result, as when the user backs out, changes nothing. A picked point
     * is copied field by field into a ServicePointResponse for the delivery section.
     */
    private val pointPicker = registerForActivityResult(PointPickerContract()) { point ->
        point?.let {
            delivery.onInput(DeliveryInput.ServicePointSelected(ServicePointResponse(it.id, it.operator, it.name, it.address, it.city, it.latitude, it.longitude, it.openingHours)))
        }
    }

    /**
     * Opens CheckoutDateTimePickerActivity. An error result shows a toast and selects nothing, and
     * a null result or one with no date and time does nothing. Otherwise the chosen date and time
     * goes to the pickup section.
     */
    private val dateTimePicker = registerForActivityResult(DateTimePickerContract(CheckoutDateTimePickerActivity::class.java)) { result ->
        when {
            result?.hasErrors == true -> Toast.makeText(this, R.string.dlv_checkout_pickup_failure, Toast.LENGTH_LONG).show()
            else -> result?.pickupDateTime?.let { pickupDetails.onInput(PickupDetailsInput.Selected(it)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dlv_checkout_title)
        // Runs on each onCreate, so after a rotation the retained section view models are handed
        // over again.
        viewModel.start(listOf(personalDetails, delivery, pickupDetails))
        setContentView(ComposeView(this).apply {
            setContent {
                OlxTheme {
                    navController = rememberNavController()
                    // The summary route is drawn only when it carries an order id; without one
                    // that page stays empty.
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
                        summaryPageContent = { entry ->
                            entry.arguments?.getString(Destination.Summary.ARG_ORDER_ID)?.let { Summary(it) }
                        },
                    )
                }
            }
        })
        // receiveAsFlow hands each event to a single collector once. This collection runs in
        // lifecycleScope until the activity is destroyed, also while it is in the background.
        // Submitted opens the summary for the event's flow id, ErrorMessage shows a toast, and any
        // other event closes the checkout.
        lifecycleScope.launch {
            viewModel.events.receiveAsFlow().collect { event ->
                when (event) {
                    is SectionEvents.Submitted -> navController.navigate(Destination.Summary.createNavigationRoute(event.flowId))
                    is SectionEvents.ErrorMessage -> Toast.makeText(this@CheckoutActivity, event.message, Toast.LENGTH_LONG).show()
                    else -> finish()
                }
            }
        }
        // Each request from the delivery section opens the point picker, and its answer returns
        // through pointPicker's callback.
        lifecycleScope.launch {
            delivery.pickerRequests.collect { pointPicker.launch(it) }
        }
        // The same for the pickup section and the date and time picker.
        lifecycleScope.launch {
            pickupDetails.pickerRequests.collect { dateTimePicker.launch(it) }
        }
    }

    /**
     * summary.load and the three update calls run on every recomposition of this function, not
     * just once. Each time they get the same order id and the latest collected state.
     */
    @Composable
    private fun Summary(orderId: String) {
        summary.load(orderId)
        val flow by summary.flow.collectAsState()
        val lines by summary.priceLines.collectAsState()
        val failed by summary.failed.collectAsState()
        // Until the order flow has loaded, the page draws nothing.
        val current = flow ?: return
        deliverySummary.update(current)
        invoiceSummary.update(current)
        moneySummary.update(lines)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SummarySectionLayout {
                // The header shows the first price line's amount, or an empty string while there
                // are no lines.
                AdInfoHeader(title = current.item.title, price = lines.firstOrNull()?.amount.orEmpty(), imageUrl = current.item.image)
            }
            SummaryLines(R.string.dlv_checkout_recipient_details_title, invoiceSummary.lines.collectAsState().value)
            SummaryLines(R.string.dlv_checkout_delivery_title, deliverySummary.lines.collectAsState().value)
            // Each payment line reads label, colon, amount: a line labelled "delivery" with amount
            // "15.00" reads as the delivery label's text followed by ": 15.00".
            SummaryLines(R.string.dlv_checkout_payment_title, moneySummary.lines.collectAsState().value.map {
                stringResource(priceLabel(it.label)) + ": " + it.amount
            })
            SummarySectionLayout {
                // An order with status awaiting_payment counts as placed and shows its id, with no
                // button. Any other status shows the place-order button, with the generic error
                // text above it while summary.failed is true.
                if (current.status == STATUS_PLACED) {
                    Text(stringResource(R.string.dlv_checkout_order_placed, current.id), style = h4)
                    Text(stringResource(R.string.dlv_checkout_awaiting_payment), style = p2)
                } else {
                    if (failed) Text(stringResource(R.string.dlv_checkout_generic_error_message), style = p2)
                    OlxPrimaryButton(stringResource(R.string.dlv_checkout_place_order), summary::confirm, Modifier.padding(vertical = 8.dp))
                }
            }
        }
    }

    /**
     * An empty line list leaves only the section title.
     */
    @Composable
    private fun SummaryLines(title: Int, lines: List<String>) {
        SummarySectionLayout {
            Text(stringResource(title), style = h4)
            lines.forEach { Text(it, style = p2) }
        }
    }

    /**
     * Maps the labels "item" and "delivery" to their strings; any other label, known or not, gets
     * the total label.
     */
    private fun priceLabel(label: String) = when (label) {
        "item" -> R.string.dlv_checkout_price_item
        "delivery" -> R.string.dlv_checkout_price_delivery
        else -> R.string.dlv_checkout_price_total
    }

    /**
     * The order status at which the summary treats the order as placed.
     */
    private companion object {
        const val STATUS_PLACED = "awaiting_payment"
    }
}
