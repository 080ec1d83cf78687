package com.norravia.delivery.ad

import android.view.View

/** Makes the delivery block of the ad page. */
interface DeliveryAdViewFactory {
    fun create(params: AdDeliveryViewParams): View
}
