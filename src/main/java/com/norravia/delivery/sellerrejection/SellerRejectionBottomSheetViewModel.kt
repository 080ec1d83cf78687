package com.norravia.delivery.sellerrejection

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
 * The seller's rejection sheet of one order: which step shows, the seller's reasons from the
 * delivery service, and the rejection itself, which the service answers.
 */
@HiltViewModel
class SellerRejectionBottomSheetViewModel @Inject constructor(
    private val deliveryRoService: DeliveryRoService,
) : ViewModel() {

    enum class Step { INITIAL, REASON, CONFIRMATION }

    val step = MutableStateFlow(Step.INITIAL)

    private val _reasons = MutableStateFlow<List<String>?>(null)
    val reasons: StateFlow<List<String>?> = _reasons

    /** The id of the order once the service rejected it. */
    val rejected = MutableStateFlow<String?>(null)

    val failed = MutableStateFlow(false)

    val isSubmitting = MutableStateFlow(false)

    fun loadReasons() {
        if (_reasons.value != null) return
        viewModelScope.launch {
            runCatching { deliveryRoService.fetchSellerRejectionReasons() }
                .onSuccess { _reasons.value = it }
                .onFailure { failed.value = true }
        }
    }

    /** Back to the first step, as the sheet is shown again. */
    fun reset() {
        goTo(Step.INITIAL)
        rejected.value = null
    }

    fun goTo(newStep: Step) {
        failed.value = false
        step.value = newStep
    }

    fun reject(transactionId: String, reason: String) {
        if (isSubmitting.value) return
        isSubmitting.value = true
        failed.value = false
        viewModelScope.launch {
            runCatching { deliveryRoService.rejectTransaction(transactionId, Transaction.RejectTransaction(reason)) }
                .onSuccess { rejected.value = transactionId }
                .onFailure { failed.value = true }
            isSubmitting.value = false
        }
    }
}
