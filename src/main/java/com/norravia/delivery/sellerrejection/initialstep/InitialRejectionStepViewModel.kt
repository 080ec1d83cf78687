package com.norravia.delivery.sellerrejection.initialstep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.Transaction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The first step of the rejection sheet: the order that the seller is about to reject, as the
 * delivery service holds it now, and whether it may still be rejected.
 */
@HiltViewModel
class InitialRejectionStepViewModel @Inject constructor(
    private val deliveryRoService: DeliveryRoService,
) : ViewModel() {

    data class OrderInfo(val title: String, val orderId: String?, val canReject: Boolean)

    private val _order = MutableStateFlow<OrderInfo?>(null)
    val order: StateFlow<OrderInfo?> = _order

    fun load(transactionId: String) {
        if (_order.value != null) return
        viewModelScope.launch {
            runCatching { deliveryRoService.fetchTransaction(transactionId) }.onSuccess { transaction ->
                _order.value = OrderInfo(
                    title = transaction.ad.title,
                    orderId = transaction.orderId,
                    canReject = transaction.actions?.contains(Transaction.Action.REJECT) == true,
                )
            }
        }
    }
}
