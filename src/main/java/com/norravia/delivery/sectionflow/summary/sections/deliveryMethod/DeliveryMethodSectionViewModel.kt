/*
 * Builds the summary's delivery lines from a FlowResponse: the chosen method's name, the service
 * point, and the pickup value when the pickup details section is visible. Each update replaces the
 * whole list.
 */
package com.norravia.delivery.sectionflow.summary.sections.deliveryMethod

import androidx.lifecycle.ViewModel
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.api.FlowResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The summary's delivery: the method chosen and where the parcel goes. */
@HiltViewModel
class DeliveryMethodSectionViewModel @Inject constructor() : ViewModel() {
    val lines = MutableStateFlow<List<String>>(emptyList())

    fun update(flow: FlowResponse) {
        // Without a delivery section, the lines keep their previous value.
        val delivery = flow.sections.firstOrNull { it.type == SectionInfoProvider.DELIVERY } ?: return
        val method = delivery.methods.firstOrNull { it.id == delivery.values["method"] }
        // A hidden pickup details section gives nothing, even when it holds a value.
        val pickup = flow.sections.firstOrNull { it.type == SectionInfoProvider.PICKUP_DETAILS && it.visible }?.values?.get("pickup")
        // Missing parts and an empty pickup value are skipped, so the list holds zero to three
        // lines.
        lines.value = listOfNotNull(
            method?.name,
            delivery.servicePoint?.let { "${it.name}, ${it.address}, ${it.city}" },
            pickup?.takeIf { it.isNotEmpty() },
        )
    }
}
