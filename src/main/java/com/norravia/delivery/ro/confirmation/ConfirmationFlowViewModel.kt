/*
 * Holds no flow logic of its own: on construction it asks the injected factory for an Internal
 * implementation built from the same SavedStateHandle, then forwards every property and navigation
 * call to it. Each getter reads from that implementation on every access rather than caching a
 * value. The host must call onCreateAsync to start the implementation's work in viewModelScope, so
 * that work is cancelled when this view model is cleared.
 */
package com.norravia.delivery.ro.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ConfirmationFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    apiFactory: ConfirmationFlowViewModelApi.Internal.Factory,
) : ViewModel(), ConfirmationFlowViewModelApi {

    /**
     * Created once per view model instance, so the implementation's state lives exactly as long as
     * this view model.
     */
    private val api = apiFactory.create(savedStateHandle)

    override val deliveryProvider get() = api.deliveryProvider
    override val ad get() = api.ad
    override val loadingHasIssues get() = api.loadingHasIssues
    override val contactDetails get() = api.contactDetails
    override val contactDetailsValidator get() = api.contactDetailsValidator
    override val submittingChanges get() = api.submittingChanges
    override val currentStep get() = api.currentStep
    override val steps get() = api.steps
    override val canGoForward get() = api.canGoForward
    override val irrecoverableFailure get() = api.irrecoverableFailure
    override val payoutMethod get() = api.payoutMethod
    override val availablePayoutMethods get() = api.availablePayoutMethods
    override val iban get() = api.iban
    override val fanCourierTimeSlot get() = api.fanCourierTimeSlot
    override val availableFanCourierTimeSlots get() = api.availableFanCourierTimeSlots
    override val submittingFinalize get() = api.submittingFinalize
    override val finalizeResults get() = api.finalizeResults

    /**
     * Not part of the ConfirmationFlowViewModelApi interface, so only code holding this concrete
     * class can start loading, and it gets back the launched Job.
     */
    fun onCreateAsync() = api.onCreateAsync(viewModelScope)

    override val isIbanValid get() = api.isIbanValid

    override fun goForward() = api.goForward()

    override fun goBack() = api.goBack()
}
