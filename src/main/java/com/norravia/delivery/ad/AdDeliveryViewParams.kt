package com.norravia.delivery.ad

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.norravia.common.data.openapi.Ad

/** What the ad page hands the delivery block that it shows. */
class AdDeliveryViewParams(
    val context: Context,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val ad: Ad,
    val sellerId: String,
    val isUserDifferentThanSeller: () -> IsUserDifferentThanSeller,
    val trackCheckoutEvent: (String) -> Unit,
) {
    /** The checkout step that the ad page's own buttons start; set by the block. */
    var checkoutStep: (() -> Unit)? = null
        private set

    fun setCheckoutNextStep(step: () -> Unit) {
        checkoutStep = step
    }
}

