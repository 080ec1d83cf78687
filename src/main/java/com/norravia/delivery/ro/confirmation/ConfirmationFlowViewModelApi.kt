/*
 * Defines the contract between a multi-step delivery confirmation screen and its state holder:
 * observable form fields, loading and submission flags, step navigation, and a channel of finalize
 * outcomes. The Internal sub-interface adds onCreateAsync and a Factory that takes a
 * SavedStateHandle, which lets a view model delegate everything to an injected implementation.
 * Step order is the enum's declaration order.
 */
package com.norravia.delivery.ro.confirmation

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.norravia.delivery.ro.DeliveryProvider
import com.norravia.delivery.ro.FanCourierTimeSlots
import com.norravia.delivery.ro.PayoutMethod
import com.norravia.delivery.ro.RecentUserData
import com.norravia.delivery.ro.Transaction

import java.time.OffsetDateTime

import kotlin.ranges.ClosedRange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.StateFlow

interface ConfirmationFlowViewModelApi {

    val deliveryProvider: DeliveryProvider
    val ad: Transaction.Ad
    val loadingHasIssues: LiveData<Boolean>
    val contactDetails: ContactDetailsData
    val contactDetailsValidator: ContactDetailsDataValidator
    val submittingChanges: LiveData<Boolean?>
    val currentStep: MutableLiveData<Step>
    val steps: List<Step>
    val canGoForward: LiveData<Boolean>
    val irrecoverableFailure: Deferred<IrrecoverableFailure>
    val payoutMethod: MutableLiveData<PayoutMethod?>
    val availablePayoutMethods: StateFlow<List<PayoutMethod>?>
    val iban: MutableLiveData<String?>
    val fanCourierTimeSlot: MutableLiveData<ClosedRange<OffsetDateTime>?>
    val availableFanCourierTimeSlots: LiveData<FanCourierTimeSlots?>
    val submittingFinalize: LiveData<Boolean>
    /**
     * As a channel, each SubmissionResult is taken by a single receiver and is not replayed to
     * later observers the way LiveData values are.
     */
    val finalizeResults: ReceiveChannel<SubmissionResult>

    val isIbanValid: LiveData<Boolean>

    /**
     * Callers must invoke goForward and goBack on the main thread.
     */
    @UiThread
    fun goForward()

    @UiThread
    fun goBack(): Boolean

    enum class IrrecoverableFailure {
        AlreadyRejected,
        AlreadyExpired,
    }

    enum class Step {
        PersonalDetails,
        PayoutMethod,
        TimeSlot,
        Summary,
        ;

        /**
         * Next entry by ordinal. PersonalDetails (0) gives index 1, PayoutMethod. Summary (3)
         * gives index 4, which getOrNull turns into null, marking the last step. Reordering the
         * entries reorders the flow.
         */
        val nextStep: Step?
            get() {
                val nextStepIndex = this.ordinal + 1
                return entries.getOrNull(nextStepIndex)
            }
    }

    /**
     * Has only two singleton outcomes, so a when over a SubmissionResult is exhaustive with just
     * Success and RecoverableFailure.
     */
    sealed class SubmissionResult {
        object Success : SubmissionResult()

        object RecoverableFailure : SubmissionResult()
    }

    interface Internal : ConfirmationFlowViewModelApi {

        /**
         * The caller supplies the scope, so coroutines launched here end when that scope is
         * cancelled.
         */
        fun onCreateAsync(viewModelScope: CoroutineScope): Job

        interface Factory {
            fun create(savedStateHandle: SavedStateHandle): Internal
        }
    }

    /**
     * Each field is a separate MutableLiveData and holds no value until something sets it.
     */
    class ContactDetailsData {
        val firstName = MutableLiveData<String?>()
        val lastName = MutableLiveData<String?>()
        val email = MutableLiveData<String?>()
        val phone = MutableLiveData<String?>()
        val street = MutableLiveData<String?>()
        val city = MutableLiveData<String?>()
        val county = MutableLiveData<String?>()

        /**
         * Only non-null values overwrite. A null shipment changes nothing, and a shipment whose
         * email is null keeps the current email. Setting value is a main-thread call.
         */
        fun setFrom(shipment: RecentUserData.Shipment?) {
            shipment?.firstName?.let { firstName.value = it }
            shipment?.lastName?.let { lastName.value = it }
            shipment?.email?.let { email.value = it }
            shipment?.phone?.let { phone.value = it }
            shipment?.street?.let { street.value = it }
            shipment?.city?.let { city.value = it }
            shipment?.county?.let { county.value = it }
        }
    }
}
