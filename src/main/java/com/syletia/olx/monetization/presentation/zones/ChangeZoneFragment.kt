/*
 * Lists the zones from the API, bolds the one whose id came in the arguments, and hands the tapped
 * zone back to the variants screen. Tracking fires on each view creation. The zones then load in
 * the view's lifecycle scope into Compose state that the list redraws from. choose pops this
 * screen first and only then looks for a VariantsFragment in the same manager.
 */
package com.syletia.olx.monetization.presentation.zones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.norravia.common.util.TrackingHelper
import com.norravia.common.util.TrackingHelperParameters
import com.norravia.design.core.compose.withOlxTheme
import com.syletia.olx.monetization.data.repository.MonetizationApi
import com.syletia.olx.monetization.domain.model.Zone
import com.syletia.olx.monetization.domain.usecase.safeIOCall
import com.syletia.olx.monetization.presentation.variants.VariantsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.norravia.ui.R as UiR

/** The regions that a package can be bought for; the chosen one goes back to the variants. */
@AndroidEntryPoint
class ChangeZoneFragment : Hilt_ChangeZoneFragment() {

    @Inject
    lateinit var api: MonetizationApi

    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var trackingHelperParameters: TrackingHelperParameters

    /**
     * This stays null until the load ends, so nothing but the title shows while loading. A failed
     * load sets an empty list, which also shows only the title.
     */
    private var zones by mutableStateOf<List<Zone>?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // This may be null, and then no zone is bold.
            val current = requireArguments().getString("zone_id")
            withOlxTheme {
                Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                    Text(stringResource(UiR.string.monetization_change_zone_title), style = MaterialTheme.typography.titleLarge)
                    zones?.forEach { zone ->
                        Text(
                            zone.label,
                            Modifier.fillMaxWidth().clickable { choose(zone) }.padding(vertical = 12.dp),
                            fontWeight = if (zone.id == current) FontWeight.Bold else null,
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingHelper.trackBuyPackageCityView(trackingHelperParameters)
        viewLifecycleOwner.lifecycleScope.launch {
            safeIOCall { api.getZones() }.onSuccess { zones = it }.onFailure { zones = emptyList() }
        }
    }

    private fun choose(zone: Zone) {
        // The variants replaced themselves with this screen, so they are back only once it is popped.
        val manager = parentFragmentManager
        // The immediate pop runs the back-stack transaction now, so the fragments list read next
        // already reflects it.
        manager.popBackStackImmediate()
        // If no VariantsFragment is found after the pop, the chosen zone is not passed anywhere.
        manager.fragments.filterIsInstance<VariantsFragment>().firstOrNull()?.setChosenZone(zone.id)
    }

    companion object {
        /**
         * Arguments are written under plain string keys, and onCreateView reads zone_id back under
         * the same literal.
         */
        fun newInstance(packetId: String, adId: Int?, megaPacketId: String?, zoneId: String?, zoneLabel: String?) =
            ChangeZoneFragment().apply {
                arguments = bundleOf(
                    "packet_id" to packetId, "ad_id" to adId, "mega_packet_id" to megaPacketId,
                    "zone_id" to zoneId, "zone_label" to zoneLabel,
                )
            }
    }
}
