/*
 * Checkout input screen state holder: it reads the ad id from saved state, tags tracking with it,
 * and hands the base input screen its performance flags. Initial data comes from an order flow id,
 * either reused or obtained by creating a purchase order for the ad. Updates from master sections
 * are collected concurrently; a delivery provider update hides every section, then re-applies the
 * initial state of the sections it carries.
 */
package com.norravia.delivery.checkout.inputpage

import androidx.lifecycle.SavedStateHandle
import com.norravia.common.monitoring.PerformanceMonitoringCache
import com.norravia.common.monitoring.PerformanceMonitoringCategory
import com.norravia.common.util.BugTrackerInterface
import com.norravia.delivery.checkout.Checkout
import com.norravia.delivery.checkout.inputpage.api.CheckoutOrderApi
import com.norravia.delivery.checkout.inputpage.api.models.request.CreatePurchaseOrderRequest
import com.norravia.delivery.checkout.inputpage.domain.GetSectionScreenStateUsecase
import com.norravia.delivery.checkout.inputpage.domain.toScreenInitialData
import com.norravia.delivery.sectionflow.MasterSectionViewModel
import com.norravia.delivery.sectionflow.PerformanceFlags
import com.norravia.delivery.sectionflow.PriceFormatter
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.SectionScreenInitialData
import com.norravia.delivery.sectionflow.TrackingParameter
import com.norravia.delivery.sectionflow.input.InputScreenViewModel
import com.norravia.delivery.sectionflow.input.sections.delivery.DeliverySectionProviderUpdate
import com.norravia.delivery.sectionflow.price.PriceLineItemResponseMapper
import com.norravia.delivery.sectionflow.tracking.TrackingHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CheckoutInputScreenViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val orderApi: CheckoutOrderApi,
        private val getSectionScreenStateUsecase: GetSectionScreenStateUsecase,
        private val priceFormatter: PriceFormatter,
        @Checkout trackingHelper: TrackingHelper,
        monitoring: PerformanceMonitoringCache,
        bugTracker: BugTrackerInterface,
        @Checkout override val sectionInfoProvider: SectionInfoProvider,
        priceLineItemResponseMapper: PriceLineItemResponseMapper,
    ) : InputScreenViewModel(
            savedStateHandle,
            trackingHelper,
            PerformanceFlags(
                "checkout_input_initial_load" to PerformanceMonitoringCategory.InitLoad,
                "checkout_input_initial_load_be" to PerformanceMonitoringCategory.BackendCalls,
                "checkout_input_screen_time" to PerformanceMonitoringCategory.ScreenTime,
            ),
            monitoring,
            bugTracker,
            priceLineItemResponseMapper,
        ) {
        // checkNotNull throws IllegalStateException during construction when "adId" is absent, so
        // every later use can rely on a non-null id.
        val itemId: Int = checkNotNull(savedStateHandle.get<Int>("adId"))

        init {
            // Runs after the itemId initializer, because Kotlin runs property initializers and
            // init blocks in declaration order.
            trackingHelper.addTrackingParameter(TrackingParameter.AD_ID, itemId.toString())
        }

        // coroutineScope suspends until every launched collector ends, and a failure in one
        // cancels the others and the scope.
        override suspend fun handleMasterSectionUpdates() =
            coroutineScope {
                // Each master section gets its own child coroutine, so one section's flow does not
                // hold up collection from the others.
                vms.filterIsInstance<MasterSectionViewModel<*, *, *>>().forEach { sectionVm ->
                    launch {
                        sectionVm.update
                            .onEach {
                                if (it is DeliverySectionProviderUpdate) {
                                    // Hiding first means any section missing from the update's
                                    // list stays hidden.
                                    hideAllSections()
                                    it.sections.forEach { handleSectionsInitialState(it) }
                                } else {
                                    // Only delivery provider updates are expected; anything else
                                    // throws IllegalStateException and cancels all collectors in
                                    // this scope.
                                    error("$it not handled")
                                }
                            }.collect()
                    }
                }
            }

        // If getFlowId returns "", an order is created for itemId and its id is used. Any failed
        // Result from either call is rethrown by getOrThrow.
        override suspend fun receiveInitialData(): SectionScreenInitialData {
            // Reuse the existing flow id, otherwise create a new order to obtain one
            val flowId = getFlowId().takeIf { it.isNotEmpty() } ?: orderApi.createOrder(CreatePurchaseOrderRequest(itemId)).getOrThrow().id
            return getSectionScreenStateUsecase.invoke(flowId).getOrThrow().toScreenInitialData(priceFormatter)
        }
    }
