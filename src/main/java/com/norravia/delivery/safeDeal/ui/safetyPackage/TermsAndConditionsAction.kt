/*
 * Click handler for the terms link that can be invoked as a plain function. It records the terms
 * click through the view model first, then passes the view model's URL to openActionView on the
 * given context.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage

import android.content.Context
import com.norravia.common.extensions.openActionView

internal class TermsAndConditionsAction(
    private val viewModel: SafetyPackageModalBottomSheetViewModel,
    private val adId: String?,
    private val sellerId: String?,
    private val context: Context,
) :
    () -> Unit {
    override fun invoke() {
        viewModel.onClickTermsAndConditions(adId, sellerId)
        context.openActionView(viewModel.termsAndConditionsUrl)
    }
}
