package com.norravia.delivery.sellerrejection.xmlwiring

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.norravia.delivery.sellerrejection.SellerRejectionBottomSheet
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hosts the unified rejection sheet of an order in this view of a screen built with views, while
 * [modalState] is visible; [onConfirmed] hears the order's id once it is rejected (the sheet then
 * hides), [onCancelled] that the seller kept it.
 */
@JvmName("setupUnifiedRejectionModalIn")
fun ComposeView.setupUnifiedRejectionModal(
    modalState: MutableStateFlow<SellerRejectionBottomSheetState>,
    sectionName: String,
    onConfirmed: (String) -> Unit,
    onCancelled: () -> Unit,
) {
    setContent {
        val state by modalState.collectAsState()
        (state as? SellerRejectionBottomSheetState.Visible)?.let { visible ->
            SellerRejectionBottomSheet(
                transactionId = visible.transactionId,
                onConfirmed = { id ->
                    modalState.value = SellerRejectionBottomSheetState.Gone
                    onConfirmed(id)
                },
                onCancelled = onCancelled,
            )
        }
    }
}

/** [setupUnifiedRejectionModal] in [composeView]. */
fun setupUnifiedRejectionModal(
    composeView: ComposeView,
    modalState: MutableStateFlow<SellerRejectionBottomSheetState>,
    sectionName: String,
    onConfirmed: (String) -> Unit,
    onCancelled: () -> Unit,
) = composeView.setupUnifiedRejectionModal(modalState, sectionName, onConfirmed, onCancelled)
