/*
 * Runs a multi-step confirmation flow for one delivery transaction. It reads the transaction from
 * saved state, exposes the current step, form inputs and validation as LiveData, and sends changes
 * and the final confirmation through the delivery service. Moving to the Summary step launches a
 * change submission, and moving forward from the last step launches finalization. The canGoForward
 * mediator recomputes on every change to its inputs. onCreateAsync must run before anything else,
 * because it supplies the scope that every launch here uses.
 */
package com.norravia.delivery.ro.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.norravia.delivery.ro.ConfirmationData.Payee
import com.norravia.delivery.ro.ConfirmationData.Payee.BankTransfer
import com.norravia.delivery.ro.ConfirmationData.Payee.CashOnDeliveryEnvelope
import com.norravia.delivery.ro.ConfirmationData.Payee.CashOnPickup
import com.norravia.delivery.ro.ConfirmationData.Sender
import com.norravia.delivery.ro.ConfirmationData.Sender.FanCourier
import com.norravia.delivery.ro.ConfirmationData.Sender.PostaRomana
import com.norravia.delivery.ro.DeliveryProvider
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.FanCourierTimeSlots
import com.norravia.delivery.ro.PayoutMethod
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.ContactDetailsData
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.IrrecoverableFailure
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.SubmissionResult
import com.norravia.delivery.ro.ext.isClientError
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart.LAZY
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ConfirmationFlowViewModelApiImpl(
    savedStateHandle: SavedStateHandle,
    internal val deliveryService: DeliveryRoService,
    contactDetailsDataValidatorFactory: ContactDetailsDataValidatorFactory,
) : ConfirmationFlowViewModelApi.Internal {

    /**
     * Set only by onCreateAsync. Because it is lateinit, any launch before that call throws,
     * including setting currentStep to Summary.
     */
    private lateinit var viewModelScope: CoroutineScope

    /**
     * requireNotNull makes construction fail with IllegalArgumentException when the handle has no
     * transaction.
     */
    val transaction: Transaction =
        requireNotNull(savedStateHandle.get<Transaction>("transaction"))

    override val ad: Transaction.Ad = transaction.ad

    /**
     * A transaction without a shipment type fails construction, so every later read of the
     * provider can assume it is present.
     */
    override val deliveryProvider = transaction.shipment?.type
        ?: throw IllegalArgumentException("transaction is missing shipment type")

    override val availablePayoutMethods = MutableStateFlow<List<PayoutMethod>?>(null)

    /**
     * Fan Courier uses every Step in declaration order. Posta Romana uses the same order without
     * TimeSlot, so navigation by index skips that step.
     */
    override val steps = when (deliveryProvider) {
        DeliveryProvider.FAN_COURIER -> ConfirmationFlowViewModelApi.Step.values().toList()
        DeliveryProvider.POSTA_ROMANA -> ConfirmationFlowViewModelApi.Step.values().toList() -
            ConfirmationFlowViewModelApi.Step.TimeSlot
    }

    override val currentStep: MutableLiveData<Step> = object : MutableLiveData<Step>() {
        override fun setValue(value: Step?) {
            super.setValue(value)
            // Reaching the summary submits the changes and makes goForward return straight to it.
            if (value == Step.Summary) {
                launchSubmitChanges()
                advanceStraightToSummary = true
            }
        }
    }
    /**
     * Set once Summary is reached, cleared by goBack, and read by goForward.
     */
    private var advanceStraightToSummary = false

    override val loadingHasIssues = MutableLiveData<Boolean>()

    override val contactDetails = ContactDetailsData()
    /**
     * The validator is built over this same contactDetails instance, so its validation LiveData
     * follow edits made to it.
     */
    override val contactDetailsValidator: ContactDetailsDataValidator =
        contactDetailsDataValidatorFactory.create(contactDetails)

    override val payoutMethod = MutableLiveData<PayoutMethod?>()

    override val iban: MutableLiveData<String?> = MutableLiveData()
    /**
     * matches checks the whole string: "RO", 2 digits, 4 letters, then 16 letters or digits, 24
     * characters in all. Null gives false.
     */
    override val isIbanValid: LiveData<Boolean> by lazy {
        iban.map { input ->
            val ibanValidator = Regex("RO[0-9]{2}[A-Za-z]{4}[0-9A-Za-z]{16}")
            input?.let { ibanValidator.matches(it) } == true
        }
    }

    override val availableFanCourierTimeSlots = MutableLiveData<FanCourierTimeSlots?>()
    override val fanCourierTimeSlot = MutableLiveData<ClosedRange<OffsetDateTime>?>()

    /**
     * Holds the latest submission job. The next launch hands this one to submitChanges before
     * replacing it.
     */
    private var submitChangesJob: Job? = null

    override val submittingChanges = MutableLiveData<Boolean?>()

    // Re-evaluated whenever any input that the current step depends on changes.
    override val canGoForward: LiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
        val launchRevalidation: Observer<Any?> = Observer {
            result.value = when (currentStep.value) {
                null -> false
                Step.PersonalDetails -> {
                    // Every validation LiveData must hold exactly true. A null value counts as not
                    // valid.
                    contactDetailsValidator.allValidationLiveDatas.all { it.value == true }
                }
                Step.TimeSlot -> {
                    val availableTimeSlots = availableFanCourierTimeSlots.value
                    val selectedTimeSlot = fanCourierTimeSlot.value
                    // The slot must fit inside one offered timeframe, last a whole positive
                    // multiple of the granularity. With a 30-minute granularity, 10:00–11:00 (3600
                    // s) passes but 10:00–10:45 (2700 s) fails. The times are compared as instants,
                    // as the timeframes and the slot come in different offsets.
                    availableTimeSlots != null
                        && selectedTimeSlot != null
                        && availableTimeSlots.timeframes.any {
                            // Both bounds are inclusive. A slot from 10:00 to 12:00 fits a
                            // 10:00–12:00 timeframe.
                            !it.start.isAfter(selectedTimeSlot.start) &&
                                !it.endInclusive.isBefore(selectedTimeSlot.endInclusive)
                        }
                        && selectedTimeSlot.getDuration().seconds % availableTimeSlots.granularity.seconds == 0L
                        && selectedTimeSlot.getDuration().let { !it.isNegative && !it.isZero }
                }
                Step.PayoutMethod -> when (payoutMethod.value) {
                    null -> false
                    // isIbanValid is added as a source below, so observing the mediator keeps its
                    // mapped value computed. Before any input it is null, which reads as false.
                    PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER -> isIbanValid.value ?: false
                    PayoutMethod.CASH_ON_DELIVERY_ENVELOPE,
                    PayoutMethod.CASH_ON_PICKUP -> true
                    PayoutMethod.MARKETPAY -> false // Not supported in this flow.
                }
                // Null, meaning no submission state has been set yet, blocks moving forward just
                // like an ongoing submission does.
                Step.Summary -> submittingChanges.value == false
            }
        }
        // A source only delivers changes while the mediator itself is observed, so canGoForward
        // stays stale without an observer.
        val dependencies = contactDetailsValidator.allValidationLiveDatas +
            listOf(
                currentStep,
                payoutMethod,
                isIbanValid,
                availableFanCourierTimeSlots,
                fanCourierTimeSlot,
                submittingChanges,
            )
        dependencies.forEach {
            result.addSource(it, launchRevalidation)
        }
    }

    override val submittingFinalize = MutableLiveData<Boolean>()
    /**
     * With capacity 1, one result can wait for a receiver. A second send suspends until the first
     * result is taken.
     */
    override val finalizeResults = Channel<SubmissionResult>(1)
    /**
     * Only the first complete call takes effect. Later calls return false and keep the first
     * failure.
     */
    override val irrecoverableFailure = CompletableDeferred<IrrecoverableFailure>()

    /**
     * Throws IllegalStateException if no method is chosen or if a bank transfer has no IBAN. The
     * IBAN is trimmed of characters up to and including space at both ends. MARKETPAY falls
     * through to UnsupportedOperationException.
     */
    internal fun buildPayeeForSubmittingChanges(): Payee {
        return when (val method = checkNotNull(payoutMethod.value)) {
            PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER -> BankTransfer(
                iban = checkNotNull(iban.value?.trim { it <= ' ' })
            )
            PayoutMethod.CASH_ON_DELIVERY_ENVELOPE -> CashOnDeliveryEnvelope
            PayoutMethod.CASH_ON_PICKUP -> CashOnPickup
            else -> throw UnsupportedOperationException("Unsupported payout method: $method")
        }
    }

    /**
     * Every contact field must be non-null and is trimmed. The else branch covers FAN_COURIER,
     * which also needs the chosen pickup slot.
     */
    internal fun buildSenderForSubmittingChanges(): Sender {
        val type = checkNotNull(transaction.shipment?.type)

        return when (type) {
            DeliveryProvider.POSTA_ROMANA -> PostaRomana(
                firstName = checkNotNull(contactDetails.firstName.value).trim(),
                lastName = checkNotNull(contactDetails.lastName.value).trim(),
                email = checkNotNull(contactDetails.email.value).trim(),
                phone = checkNotNull(contactDetails.phone.value).trim(),
                street = checkNotNull(contactDetails.street.value).trim(),
                city = checkNotNull(contactDetails.city.value).trim(),
                county = checkNotNull(contactDetails.county.value).trim(),
            )
            else -> FanCourier(
                firstName = checkNotNull(contactDetails.firstName.value).trim(),
                lastName = checkNotNull(contactDetails.lastName.value).trim(),
                email = checkNotNull(contactDetails.email.value).trim(),
                phone = checkNotNull(contactDetails.phone.value).trim(),
                street = checkNotNull(contactDetails.street.value).trim(),
                city = checkNotNull(contactDetails.city.value).trim(),
                county = checkNotNull(contactDetails.county.value).trim(),
                pickup = checkNotNull(this@ConfirmationFlowViewModelApiImpl.fanCourierTimeSlot.value),
            )
        }
    }

    /**
     * Negative when the end comes before the start. From 10:00 to 11:00 it is 3600 s.
     */
    private fun ClosedRange<OffsetDateTime>.getDuration(): Duration {
        return Duration.between(start, endInclusive)
    }

    private fun launchSubmitChanges() {
        // The old job is read before the field is overwritten, so submitChanges receives the job
        // it may need to wait for or replace.
        val previousSubmitChangesJob = submitChangesJob
        submitChangesJob = viewModelScope.launch {
            submitChanges(previousSubmitChangesJob)
        }
    }

    private fun submitFinalize() {
        viewModelScope.launch {
            // The flag is reset at the end whether finalization succeeded, failed recoverably or
            // failed irrecoverably.
            submittingFinalize.value = true
            runCatching {
                deliveryService.finalizeConfirmation(transaction.id)
                finalizeResults.send(SubmissionResult.Success)
            }.onFailure { e ->
                // The status is only fetched once a client error makes it relevant.
                val updatedStatusAsync = async(start = LAZY) {
                    fetchUpdatedStatus()
                }
                when {
                    // await starts the lazy fetch only when the error is a client error. The next
                    // branch awaits the same Deferred, so the status is fetched at most once.
                    e.isClientError() && updatedStatusAsync.await() == Transaction.Status.EXPIRED ->
                        irrecoverableFailure.complete(IrrecoverableFailure.AlreadyExpired)
                    e.isClientError() && updatedStatusAsync.await() == Transaction.Status.REJECTED ->
                        irrecoverableFailure.complete(IrrecoverableFailure.AlreadyRejected)
                    else -> {
                        // For a non-client error the fetch never started and is simply dropped.
                        // For a client error with any other status the fetch has already finished.
                        updatedStatusAsync.cancel()
                        finalizeResults.send(SubmissionResult.RecoverableFailure)
                    }
                }
            }
            submittingFinalize.value = false
        }
    }

    /**
     * Returns false and leaves the step unchanged on the first step. On any other step it moves
     * one index back, for example from index 2 to index 1. Leaving the Summary path this way means
     * goForward goes step by step again.
     */
    override fun goBack(): Boolean {
        advanceStraightToSummary = false
        val step = checkNotNull(currentStep.value)
        val goToStep = if (step == steps.first()) null else steps[steps.indexOf(step) - 1]
        goToStep?.let { currentStep.value = it }
        return goToStep != null
    }
    /**
     * Before the last step it moves to the next index, or straight to Summary after Summary has
     * been reached. On the last step it starts finalization instead.
     */
    override fun goForward() {
        val step = checkNotNull(currentStep.value)
        when {
            step != steps.last() -> {
                val nextStep = when {
                    advanceStraightToSummary -> Step.Summary
                    else -> steps[steps.indexOf(step) + 1]
                }
                currentStep.value = nextStep
            }
            else -> submitFinalize()
        }
    }

    /**
     * lazy builds the Job only once, so the scope it captures is the one from the first
     * onCreateAsync call. Calling start() on an already started job does nothing.
     */
    private val loading by lazy {
        viewModelScope.launch(start = LAZY) {
            loadConfirmationData(this@ConfirmationFlowViewModelApiImpl)
        }
    }

    override fun onCreateAsync(viewModelScope: CoroutineScope): Job {
        // The scope must be stored before loading is first read, because the lazy initializer
        // launches in it.
        this.viewModelScope = viewModelScope
        return loading.apply { start() }
    }
}
