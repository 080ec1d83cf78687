package com.norravia.delivery.sellerrejection.xmlwiring

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hosts the unified rejection sheet of an order in this view of a screen built with views, while
 * [modalState] is visible; [onConfirmed] hears the order's id once it is rejected, [onCancelled]
 * that the seller kept it. The sheet itself (the seller rejection module's steps) is not in this
 * build, so a request to show it is answered as cancelled.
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
        if (state is SellerRejectionBottomSheetState.Visible) {
            LaunchedEffect(state) { onCancelled() }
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
