/*
 * Drives the seller's confirmation screen for one order on top of the shared section flow of
 * InputScreenViewModel. On load, receiveInitialData finds or starts the server-side confirmation
 * flow, loads its sections and keeps the flow's terms metadata, which termsAndConditions then
 * pairs with the provider's terms. While the screen runs, handleMasterSectionUpdates turns each
 * master section's updates into the visibility of the matching section view models. confirm sends
 * the flow id to the fulfillment API and posts either Confirmed or a generic error message on
 * events.
 */
package com.norravia.delivery.sellerconfirmation.inputpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norravia.actions.KeyCodes
import com.norravia.common.monitoring.PerformanceMonitoringCache
import com.norravia.common.monitoring.PerformanceMonitoringCategory
import com.norravia.common.util.BugTrackerInterface
import com.norravia.delivery.checkout.inputpage.domain.GetSectionScreenStateUsecase
import com.norravia.delivery.checkout.inputpage.domain.toScreenInitialData
import com.norravia.delivery.sectionflow.MasterSectionViewModel
import com.norravia.delivery.sectionflow.PerformanceFlags
import com.norravia.delivery.sectionflow.PriceFormatter
import com.norravia.delivery.sectionflow.SectionEvents
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.SectionScreenInitialData
import com.norravia.delivery.sectionflow.TrackingParameter
import com.norravia.delivery.sectionflow.api.FulfillmentApi
import com.norravia.delivery.sectionflow.api.models.response.TermsAndConditions
import com.norravia.delivery.sectionflow.input.InputScreenViewModel
import com.norravia.delivery.sectionflow.input.sections.delivery.DeliverySectionProviderUpdate
import com.norravia.delivery.sectionflow.price.PriceLineItemResponseMapper
import com.norravia.delivery.sectionflow.termsAndConditions.TermsAndConditionsData
import com.norravia.delivery.sectionflow.tracking.TrackingHelper
import com.norravia.delivery.sellerconfirmation.SellerConfirmation
import com.norravia.delivery.sellerconfirmation.api.SellerConfirmationOrderApi
import com.norravia.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The seller's confirmation of the order "transactionId" of the ad "adId": its sections (the buyer's
 * delivery, the posting method, the courier's pickup where that method asks for one), then the
 * summary with the terms, where the seller confirms.
 */
@HiltViewModel
class SellerConfirmationInputScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderApi: SellerConfirmationOrderApi,
    private val getSectionScreenStateUsecase: GetSectionScreenStateUsecase,
    private val fulfillmentApi: FulfillmentApi,
    private val priceFormatter: PriceFormatter,
    @SellerConfirmation trackingHelper: TrackingHelper,
    monitoring: PerformanceMonitoringCache,
    bugTracker: BugTrackerInterface,
    @SellerConfirmation override val sectionInfoProvider: SectionInfoProvider,
    priceLineItemResponseMapper: PriceLineItemResponseMapper,
) : InputScreenViewModel(
    savedStateHandle,
    trackingHelper,
    PerformanceFlags(
        "seller_confirmation_input_initial_load" to PerformanceMonitoringCategory.InitLoad,
        "seller_confirmation_input_screen_time" to PerformanceMonitoringCategory.ScreenTime,
    ),
    monitoring,
    bugTracker,
    priceLineItemResponseMapper,
) {
    /**
     * checkNotNull throws IllegalStateException when the extra is absent, so the screen must be
     * opened with an ad id or the view model cannot be created.
     */
    val adId: Int = checkNotNull(savedStateHandle.get<Int>(KeyCodes.KEY_AD_ID))
    /**
     * Read under the literal key "transactionId"; as with adId, a missing value fails
     * construction.
     */
    val transactionId: String = checkNotNull(savedStateHandle.get<String>("transactionId"))
    /**
     * Stays null until receiveInitialData stores the flow's terms, so termsAndConditions read
     * before loading carries no metadata.
     */
    private val terms = MutableStateFlow<TermsAndConditions.Metadata?>(null)

    /** The summary's terms, with the links of the order's operator. */
    val termsAndConditions get() = TermsAndConditionsData(sectionInfoProvider.termsAndConditions(), terms.value)

    /**
     * Runs once per view model, so the ad id is registered as a tracking parameter only once, as
     * text (42 becomes "42").
     */
    init {
        trackingHelper.addTrackingParameter(TrackingParameter.AD_ID, adId.toString())
    }

    /** The posting method shows or hides the pickup details; the sections keep what they hold. */
    override suspend fun handleMasterSectionUpdates() = coroutineScope {
        // Starts one collector per master section inside coroutineScope, so this call returns only
        // after every collector has finished.
        vms.filterIsInstance<MasterSectionViewModel<*, *, *>>().forEach { master ->
            launch {
                // Each update must be a DeliverySectionProviderUpdate, or the cast throws. Only
                // the visible flag of the first view model whose type matches is changed, and
                // sections with no matching view model are skipped.
                master.update.collect { update ->
                    (update as DeliverySectionProviderUpdate).sections.forEach { section ->
                        vms.firstOrNull { it.type == section.type }?.visible?.value = section.visible
                    }
                }
            }
        }
    }

    override suspend fun receiveInitialData(): SectionScreenInitialData {
        // A new confirmation is started on the server only when getFlowId returns an empty string;
        // otherwise the held id is reused. getOrThrow rethrows a failed start to the caller.
        val flowId = getFlowId().takeIf { it.isNotEmpty() } ?: orderApi.startConfirmation(adId, transactionId).getOrThrow().id
        // A failed load also throws, so receiveInitialData either returns complete data or fails.
        val flow = getSectionScreenStateUsecase.invoke(flowId).getOrThrow()
        // Stored before mapping so that termsAndConditions already carries the flow's metadata
        // when the sections first show.
        terms.value = flow.terms
        return flow.toScreenInitialData(priceFormatter)
    }

    /** Confirms the order; the screen closes once the server holds it confirmed. */
    fun confirm() {
        // Runs in viewModelScope, so a request still pending when the view model is cleared is
        // cancelled and posts nothing.
        viewModelScope.launch {
            // A successful answer with any status other than "confirmed" posts no event, so the
            // screen stays open.
            fulfillmentApi.confirm(getFlowId())
                .onSuccess { if (it.status == STATUS_CONFIRMED) events.trySend(Confirmed) }
                .onFailure { events.trySend(SectionEvents.ErrorMessage(R.string.dlv_checkout_generic_error_message)) }
        }
    }

    /** The seller confirmed the order. */
    data object Confirmed

    /**
     * Compared to the server's status by exact, case-sensitive string equality.
     */
    private companion object {
        const val STATUS_CONFIRMED = "confirmed"
    }
}
