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
    /** Where the block's checkout step goes, so that the ad page's own buttons start it; the page sets it. */
    var checkoutNextStepSetter: (() -> Unit) -> Unit = {}

    fun setCheckoutNextStep(step: () -> Unit) {
        checkoutNextStepSetter(step)
    }
}

