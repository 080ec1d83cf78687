package com.norravia.delivery.sellerrejection.xmlwiring

/** Whether the seller's rejection sheet shows, and for which order of which ad. */
sealed interface SellerRejectionBottomSheetState {
    data object Gone : SellerRejectionBottomSheetState
    data class Visible(val transactionId: String, val adId: String) : SellerRejectionBottomSheetState
}
