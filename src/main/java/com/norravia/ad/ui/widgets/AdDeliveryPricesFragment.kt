/*
 * Hosts the AdDeliveryPrices composable for the ad passed to newInstance. The ad and the checkout
 * flag come from the arguments bundle. The view model comes from viewModels, so it lives as long
 * as the fragment and outlasts configuration changes. Both the cost info action and the banner's
 * learn more open AdDeliveryInfoBottomSheetActivity with formatted costs.
 */
package com.norravia.ad.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.norravia.common.data.openapi.Ad
import com.norravia.delivery.checkout.FormattedAdCosts
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.listing.activities.AdDeliveryInfoBottomSheetActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The box with the costs of buying the ad with delivery, as the ad page shows it. The cost
 * breakdown and the banner's learn more open the delivery info sheet with the loaded costs.
 */
@AndroidEntryPoint
class AdDeliveryPricesFragment : Hilt_AdDeliveryPricesFragment() {

    private val viewModel by viewModels<AdDeliveryPricesViewModelImpl>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val arguments = requireArguments()
            // Throws if the fragment was built without an ad under ARG_AD.
            val ad = requireNotNull(BundleCompat.getParcelable(arguments, ARG_AD, Ad::class.java))
            withOlxTheme {
                // The learn more action reads the state once, at tap time; unless costs have
                // loaded successfully, it does nothing.
                AdDeliveryPrices(
                    ad = ad,
                    onDeliveryCostInfoClick = ::openDeliveryInfo,
                    checkoutWasReportedNotAvailableAnymore = arguments.getBoolean(ARG_CHECKOUT_NOT_AVAILABLE),
                    onClickSafeDealBannerLearnMore = {
                        (viewModel.formattedCostsState.value as? FormattedCostsState.Success)
                            ?.let { openDeliveryInfo(it.formattedAdCosts) }
                    },
                    modifier = Modifier.padding(16.dp),
                    viewModel = viewModel,
                )
            }
        }

    private fun openDeliveryInfo(costs: FormattedAdCosts) {
        startActivity(AdDeliveryInfoBottomSheetActivity.createIntent(requireContext(), costs))
    }

    companion object {
        private const val ARG_AD = "ad"
        private const val ARG_CHECKOUT_NOT_AVAILABLE = "checkout_not_available_anymore"

        /**
         * The flag defaults to false, which is also what getBoolean returns when the key is
         * missing.
         */
        fun newInstance(ad: Ad, checkoutWasReportedNotAvailableAnymore: Boolean = false) =
            AdDeliveryPricesFragment().apply {
                arguments = bundleOf(
                    ARG_AD to ad,
                    ARG_CHECKOUT_NOT_AVAILABLE to checkoutWasReportedNotAvailableAnymore,
                )
            }
    }
}
