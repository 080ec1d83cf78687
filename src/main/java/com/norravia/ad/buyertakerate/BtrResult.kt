/*
 * Sealed result type: Success carries a BtrStatus and the other four cases are singletons, so a
 * when over it can cover every case without else.
 */
package com.norravia.ad.buyertakerate

sealed interface BtrResult {

    data class Success(val status: BtrStatus) : BtrResult
    data object Loading : BtrResult
    data object Failed : BtrResult
    data object NotApplicable : BtrResult
    data object NotRequested : BtrResult

    enum class BtrStatus {
        Unknown,
        Disabled,
    }
}
