/*
 * Loads one transaction for a details screen and exposes it with a derived shipping-label resource
 * and failure signals. refreshTransactionDetails fetches through the service, posts the result to
 * transaction and reports each attempt on fetchTransactionResult. On error it also sorts the cause
 * into irrecoverableFailure. shippingMethodLabel is recomputed whenever transaction changes, using
 * the sale flag that is read once from the saved state.
 */
package com.norravia.delivery.ro.transactions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.ro.DeliveryProvider
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.sellerrejection.xmlwiring.SellerRejectionBottomSheetState
import com.norravia.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val deliveryRoService: DeliveryRoService,
    @Named("isDeveloperMode") val developerMode: Boolean
) : ViewModel() {

    enum class SubmissionResult { Success, Failure }

    /**
     * Read at construction, so creating the view model without EXTRA_IS_SALE in the saved state
     * throws.
     */
    private val isSale = requireNotNull(savedStateHandle.get<Boolean>("EXTRA_IS_SALE"))

    /**
     * With capacity 1 the channel buffers one result, and a second send suspends the fetch
     * coroutine until a collector receives.
     */
    val fetchTransactionResult = Channel<SubmissionResult>(1)

    private val _transaction = MutableLiveData<Transaction>()
    val transaction: LiveData<Transaction> = _transaction

    enum class IrrecoverableFailure { Network, Other }
    /**
     * Completes at most once: after the first failure, later complete calls return false and the
     * first cause is kept.
     */
    val irrecoverableFailure = CompletableDeferred<IrrecoverableFailure>()

    val shippingMethodLabel: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(transaction) {
            // For POSTA_ROMANA, a purchase (not a sale) whose recipient has a post office gets the
            // post-office label, and every other case gets the generic label. Other providers pick
            // by isSale: a sale gets the time-frame label and a purchase gets the delivery label.
            val newValue = if (_transaction.value?.shipment?.type == DeliveryProvider.POSTA_ROMANA) {
                if (_transaction.value?.shipment?.recipient?.postOffice != null && !isSale) {
                    R.string.delivery_ro_transaction_details_shipping_method_instruction_label_np_post_office_selected
                } else {
                    R.string.delivery_ro_transaction_details_shipping_method_instruction_label
                }
            } else {
                if (isSale) {
                    R.string.delivery_ro_transaction_details_shipping_method_instruction_label_fan_time_frame
                } else {
                    R.string.delivery_ro_transaction_details_shipping_method_instruction_label_fan_delivery
                }
            }

            this.value = newValue
        }
    }

    val rejectionModalState = MutableStateFlow<SellerRejectionBottomSheetState>(SellerRejectionBottomSheetState.Gone)

    // Unwraps nested cancellation exceptions down to the underlying cause.
    private fun findCancellationCause(throwable: Throwable): Throwable {
        return if (throwable is CancellationException && throwable.cause != null) {
            findCancellationCause(throwable.cause!!)
        } else {
            throwable
        }
    }

    fun refreshTransactionDetails(transactionId: String) {
        viewModelScope.launch {
            runCatching {
                val result = deliveryRoService.fetchTransaction(transactionId)
                _transaction.postValue(result)
                fetchTransactionResult.send(SubmissionResult.Success)
            }
                .onFailure {
                    if (developerMode) {
                        it.printStackTrace()
                    }
                    // Cancellation wrappers are unwrapped first, so an IOException beneath them
                    // still maps to Network.
                    val failure = when (findCancellationCause(it)) {
                        is IOException -> IrrecoverableFailure.Network
                        else -> IrrecoverableFailure.Other
                    }
                    irrecoverableFailure.complete(failure)
                    fetchTransactionResult.send(SubmissionResult.Failure)
                }
        }
    }
}
