/*
 * Backs the safety package bottom sheet. It exposes the terms-and-conditions URL, read once from
 * the legal doc provider when the view model is built, and sends tracking events for closing the
 * sheet, clicking the terms link and viewing the sheet. Each event carries the ad and seller ids,
 * which may be null, through safeDealStandardParameters. The close and terms events are sent on
 * every call, while the view event is sent only when the experiment helper reports the B variant.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage

import androidx.lifecycle.ViewModel
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.util.Tracker
import com.norravia.delivery.SafeDealLegalDocProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SafetyPackageModalBottomSheetViewModel @Inject constructor(
    safeDealLegalDocProvider: SafeDealLegalDocProvider,
    private val tracker: Tracker,
    private val experimentHelper: ExperimentHelper,
) : ViewModel() {
    /**
     * Captured at construction, so a later change in the provider is not seen while this view
     * model lives.
     */
    val termsAndConditionsUrl: String = safeDealLegalDocProvider.safetyPackageTermsAndConditionsUrl

    fun onClickClose(adId: String?, sellerId: String?) {
        tracker.event("delivery_sd_how_it_works_cancel") {
            safeDealStandardParameters(adId, sellerId)
        }
    }

    fun onClickTermsAndConditions(adId: String?, sellerId: String?) {
        tracker.event("sd_terms_and_conditions_click") {
            safeDealStandardParameters(adId, sellerId)
        }
    }

    fun trackView(adId: String?, sellerId: String?) {
        // Any other experiment result sends no view event at all.
        if (experimentHelper.isBVariantOfABExperiment("SD-1966")) {
            tracker.event("delivery_sd_how_it_works") {
                safeDealStandardParameters(adId, sellerId)
            }
        }
    }
}
