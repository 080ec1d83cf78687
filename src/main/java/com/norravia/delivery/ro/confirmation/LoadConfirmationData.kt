package com.norravia.delivery.ro.confirmation

import androidx.lifecycle.MutableLiveData
import com.norravia.delivery.ro.DeliveryProvider
import com.norravia.delivery.ro.retryUntilSuccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the data that the confirmation flow needs: the methods configuration, the FAN Courier
 * time slots (only for FAN Courier shipments) and the user's recent contact and payment data.
 * Failures while loading the recent user data are ignored.
 */
internal suspend fun CoroutineScope.loadConfirmationData(
    viewModel: ConfirmationFlowViewModelApiImpl
) {
    val methodsConfigDeferred = async { viewModel.fetchMethodsConfigWithRetry() }
    // Non-FAN Courier shipments get an already completed null result, so the later await returns
    // at once and clears the time slots.
    val fanCourierDeferred = when (viewModel.transaction.shipment?.type) {
        DeliveryProvider.FAN_COURIER -> async { viewModel.fetchFanCourierTimeSlotsWithRetry() }
        else -> CompletableDeferred(value = null)
    }

    // Any failure here leaves contact details, payout method and IBAN at their current values.
    runCatching {
        val recentData = viewModel.deliveryService.fetchRecentUserData()
        viewModel.contactDetails.setFrom(recentData.shipment)
        // The recent payout method is kept only if it is allowed for this shipment and payment type
        viewModel.payoutMethod.value = recentData.payment.payoutMethod
            ?.takeIf { methodFromRecentData ->
                methodFromRecentData in methodsConfigDeferred.await().methods
                    .get(viewModel.transaction.shipment?.type)
                    ?.get(viewModel.transaction.payment?.type)
                    ?.payoutMethods
                    .orEmpty()
            }
        // A missing IBAN keeps the current value instead of clearing it.
        recentData.payment.iban?.let { fetchedIban ->
            viewModel.iban.value = fetchedIban
        }
    }

    viewModel.availableFanCourierTimeSlots.value = fanCourierDeferred.await()
    // Null when the config has no entry for this shipment and payment type pair.
    viewModel.availablePayoutMethods.value = methodsConfigDeferred.await()
        .methods[viewModel.transaction.shipment?.type]
        ?.get(viewModel.transaction.payment?.type)
        ?.payoutMethods
    (viewModel.currentStep as MutableLiveData).value = ConfirmationFlowViewModelApi.Step.values().first()
}
