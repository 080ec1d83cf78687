/*
 * Builds the summary's buyer lines from the personal details section of a FlowResponse: the full
 * name, the phone and the email. Each update replaces the whole list.
 */
package com.norravia.delivery.sectionflow.summary.sections.invoice

import androidx.lifecycle.ViewModel
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.api.FlowResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The summary's buyer: whom the order is for and how to reach them. */
@HiltViewModel
class InvoiceSummaryViewModel @Inject constructor() : ViewModel() {
    val lines = MutableStateFlow<List<String>>(emptyList())

    fun update(flow: FlowResponse) {
        // Without that section, the lines keep their previous value.
        val values = flow.sections.firstOrNull { it.type == SectionInfoProvider.PERSONAL_DETAILS }?.values ?: return
        // A first name alone gives just that name. With neither name, the blank result is dropped,
        // and a missing phone or email is skipped.
        lines.value = listOfNotNull(
            listOfNotNull(values["first_name"], values["last_name"]).joinToString(" ").takeIf { it.isNotBlank() },
            values["phone"],
            values["email"],
        )
    }
}
