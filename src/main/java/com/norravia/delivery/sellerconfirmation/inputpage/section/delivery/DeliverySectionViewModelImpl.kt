/*
 * Shows, read-only, the delivery the buyer chose within the seller confirmation. init builds a
 * SellerDeliveryState from the server's section response. The state flows out through data, and
 * the state's own Composable draws the title, the method name and the service point. The seller's
 * input is ignored.
 */
package com.norravia.delivery.sellerconfirmation.inputpage.section.delivery

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.sectionflow.SectionData
import com.norravia.delivery.sectionflow.SectionInfo
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.SectionInput
import com.norravia.delivery.sectionflow.SectionViewModel
import com.norravia.delivery.sectionflow.api.SectionResponse
import com.norravia.delivery.sectionflow.api.ServicePointResponse
import com.norravia.delivery.sectionflow.input.InputSectionLayout
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The delivery that the buyer chose: its method and the service point that the parcel goes to. */
data class SellerDeliveryState(val info: SectionInfo? = null, val method: String? = null, val servicePoint: ServicePointResponse? = null) : SectionData {
    @Composable
    override fun Composable(updateState: (SectionInput) -> Unit, modifier: Modifier) {
        // Falls back to the generic delivery title when there is no SectionInfo or its title() is
        // null.
        InputSectionLayout(title = info?.title() ?: stringResource(R.string.dlv_checkout_delivery_title)) {
            method?.let { Text(it, style = p2) }
            // Joins the three fields with commas: name A, address B and city C show as "A, B, C".
            servicePoint?.let { Text("${it.name}, ${it.address}, ${it.city}", style = p2) }
        }
    }
}

/** The seller confirmation's delivery section: it shows how the buyer wants the item delivered. */
@HiltViewModel
class DeliverySectionViewModelImpl @Inject constructor() : SectionViewModel() {
    /**
     * The screen view model matches section types against this value to set visibility.
     */
    override val type = SectionInfoProvider.DELIVERY
    private val state = MutableStateFlow(SellerDeliveryState())
    /**
     * Widens the state to SectionData? to fit the base type. Eager sharing starts at once in
     * viewModelScope, so data is null only until the default state is first emitted.
     */
    override val data: StateFlow<SectionData?> = state.map { it as SectionData? }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun init(flowId: String, section: SectionResponse, info: SectionInfo?) {
        // The method is the first one whose id equals values["method"]. With no match or no value,
        // the name is null and its line is hidden. Each call replaces the whole state.
        state.value = SellerDeliveryState(info, section.methods.firstOrNull { it.id == section.values["method"] }?.name, section.servicePoint)
    }

    /**
     * The section is read-only, so every input is dropped.
     */
    override fun onInput(input: SectionInput) = Unit
}
