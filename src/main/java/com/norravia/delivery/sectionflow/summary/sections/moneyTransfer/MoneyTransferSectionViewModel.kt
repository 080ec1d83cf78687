/*
 * Holds the price lines that the caller has already formatted, and update replaces them as they
 * are, without mapping.
 */
package com.norravia.delivery.sectionflow.summary.sections.moneyTransfer

import androidx.lifecycle.ViewModel
import com.norravia.delivery.sectionflow.price.PriceLine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The summary's money: what the buyer pays, line by line. */
@HiltViewModel
class MoneyTransferSectionViewModel @Inject constructor() : ViewModel() {
    /**
     * Empty until the first update.
     */
    val lines = MutableStateFlow<List<PriceLine>>(emptyList())

    fun update(priceLines: List<PriceLine>) {
        lines.value = priceLines
    }
}
