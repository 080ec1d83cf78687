/*
 * Shows an order and places it. load and confirm each launch a FulfillmentApi call in
 * viewModelScope and pass the Result to show. confirm uses the id of the loaded flow, so a load
 * must succeed first.
 */
package com.norravia.delivery.checkout.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.sectionflow.api.FlowResponse
import com.norravia.delivery.sectionflow.api.FulfillmentApi
import com.norravia.delivery.sectionflow.price.PriceLine
import com.norravia.delivery.sectionflow.price.PriceLineItemResponseMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The checkout's summary of an order, and placing it. */
@HiltViewModel
class CheckoutSummaryScreenViewModel @Inject constructor(
    private val fulfillmentApi: FulfillmentApi,
    private val priceLineItemResponseMapper: PriceLineItemResponseMapper,
) : ViewModel() {
    val flow = MutableStateFlow<FlowResponse?>(null)
    val priceLines = MutableStateFlow<List<PriceLine>>(emptyList())
    val failed = MutableStateFlow(false)

    fun load(orderId: String) {
        // Skips only a flow that is already shown, so a second load with the same id starts
        // another call while the first one is still running.
        if (flow.value?.id == orderId) return
        viewModelScope.launch { fulfillmentApi.getFlow(orderId).show() }
    }

    /** Places the order; it then waits for the buyer's payment. */
    fun confirm() {
        val orderId = flow.value?.id ?: return
        viewModelScope.launch { fulfillmentApi.confirm(orderId).show() }
    }

    private fun Result<FlowResponse>.show() {
        onSuccess {
            flow.value = it
            priceLines.value = priceLineItemResponseMapper.map(it.priceLines)
        }
        // A failure leaves the last flow and price lines in place and only raises failed, and the
        // next success clears it.
        failed.value = isFailure
    }
}
