package com.norravia.delivery.sellerrejection.reasonstep

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The reason step of the rejection sheet: the reason that the seller picks among those offered. */
@HiltViewModel
class ReasonRejectionStepViewModel @Inject constructor() : ViewModel() {

    val selectedReason = MutableStateFlow<String?>(null)

    /** Picks [reason] when it is one of [reasons]; anything else clears the choice. */
    fun select(reason: String, reasons: List<String>) {
        selectedReason.value = reason.takeIf { it in reasons }
    }
}
