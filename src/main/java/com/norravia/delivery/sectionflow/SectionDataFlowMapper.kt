/*
 * Sits between a flow of section state lists and a downstream collector, emitting exactly one data
 * list per incoming list.
 */
package com.norravia.delivery.sectionflow

import com.norravia.delivery.sectionflow.data.SectionState

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the data of visible sections.
class SectionDataFlowMapper<T>(private val collector: FlowCollector<List<SectionData>>) :
    FlowCollector<List<SectionState>> {
    override suspend fun emit(value: List<SectionState>) {
        // Input order is kept, so states visible, hidden, visible emit a two-item list.
        collector.emit(
            value
                .map { sectionState ->
                    if (sectionState.visible) sectionState.data else null
                }
                .filterNotNull()
        )
    }
}
