/*
 * Shows the paid promotions on offer for one ad as a checklist and passes the picked product ids
 * on to payment. onViewCreated loads the offer for the ad id in the arguments into Compose state.
 * The ComposeView built in onCreateView redraws from that state, the error text and the chosen
 * list. pay records the chosen codes for tracking and replaces this screen with PayFragment on the
 * back stack, adding the variant id given at creation when there is one.
 */
package com.syletia.olx.monetization.presentation.promote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.norravia.common.util.TrackingHelperParameters
import com.norravia.design.core.compose.withOlxTheme
import com.syletia.olx.monetization.R
import com.syletia.olx.monetization.data.repository.MonetizationApi
import com.syletia.olx.monetization.domain.usecase.safeIOCall
import com.syletia.olx.monetization.presentation.pricings.PayFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.norravia.ui.R as UiR

/** The promotions that an ad can have; the chosen ones (with the package chosen before) are paid next. */
@AndroidEntryPoint
class VasesFragment : Hilt_VasesFragment() {

    @Inject
    lateinit var api: MonetizationApi

    @Inject
    lateinit var trackingHelperParameters: TrackingHelperParameters

    /**
     * offer and error are Compose state, so setting them from the load coroutine recomposes the
     * view. Until one of them is set, only the title shows.
     */
    private var offer by mutableStateOf<MonetizationApi.VasesOffer?>(null)
    private var error by mutableStateOf<String?>(null)
    /**
     * Holds the product ids the user has ticked, appended in tick order. It is a snapshot list, so
     * each toggle recomposes the rows and the button.
     */
    private val chosen = mutableStateListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // This can be null when no package variant was chosen beforehand; then only the ticked
            // promotions go to payment.
            val variantId = requireArguments().getString(ARG_VARIANT_ID)
            // Prices always show exactly two decimals in the device locale, for example 5 becomes
            // 5.00 in an English locale.
            val format = NumberFormat.getNumberInstance().apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }
            withOlxTheme {
                Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                    Text(stringResource(UiR.string.multipay_promote_title), style = MaterialTheme.typography.titleLarge)
                    error?.let { Text(it) }
                    offer?.let { offer ->
                        offer.ad.adTitle?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
                        if (offer.items.isEmpty()) Text(stringResource(UiR.string.multipay_promote_empty))
                        offer.items.forEach { item ->
                            val toggle = Modifier.toggleable(item.productId in chosen) { if (it) chosen += item.productId else chosen -= item.productId }
                            Row(toggle, verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(item.productId in chosen, null)
                                Text("${item.label} · ${format.format(item.price)} ${offer.currency}")
                            }
                        }
                        // The button is enabled when something is ticked or a variant was carried
                        // over, so the id list handed to PayFragment on click is never empty.
                        Button(onClick = { pay(variantId) }, enabled = chosen.isNotEmpty() || variantId != null) {
                            Text(stringResource(UiR.string.multipay_promote_continue))
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title()
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in the view's lifecycle scope, so the load is cancelled if the view is
            // destroyed first. A missing ad id argument reads as 0.
            safeIOCall { api.getVases(requireArguments().getInt(ARG_AD_ID)) }
                .onSuccess { offer = it }
                .onFailure { error = it.message ?: getString(UiR.string.multipay_error) }
        }
    }

    private fun title() {
        activity?.title = getString(UiR.string.multipay_promote_title)
    }

    private fun pay(variantId: String?) {
        val args = requireArguments()
        // Only the ticked promotions go to tracking; the variant id is left out.
        trackingHelperParameters.features.codes = chosen.toList()
        // The variant id goes last, after the ticked products in tick order. For example, ticked a
        // and b with variant v gives the list a, b, v. addToBackStack lets back return here.
        parentFragmentManager.beginTransaction()
            .remove(this)
            .replace(
                R.id.content,
                PayFragment.newInstance(
                    chosen.toList() + listOfNotNull(variantId),
                    adId = args.getInt(ARG_AD_ID),
                    zoneId = args.getString(ARG_ZONE_ID),
                    vasFlow = args.getString(ARG_VAS_FLOW),
                )
            )
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val ARG_AD_ID = "ad_id"
        private const val ARG_ZONE_ID = "zone_id"
        private const val ARG_VARIANT_ID = "variant_id"
        private const val ARG_LISTING_FEE = "listing_fee"
        private const val ARG_VAS_FLOW = "vas_flow"

        /**
         * All values go into the argument bundle so they survive recreation. Only adId and
         * listingFeeChosen are non-null.
         */
        fun newInstance(adId: Int, zoneId: String?, variantId: String?, listingFeeChosen: Boolean, vasFlow: String? = null) =
            VasesFragment().apply {
                arguments = bundleOf(
                    ARG_AD_ID to adId, ARG_ZONE_ID to zoneId, ARG_VARIANT_ID to variantId,
                    ARG_LISTING_FEE to listingFeeChosen, ARG_VAS_FLOW to vasFlow,
                )
            }
    }
}
