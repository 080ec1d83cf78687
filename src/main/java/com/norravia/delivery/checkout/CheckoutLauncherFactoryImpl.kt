package com.norravia.delivery.checkout

import android.app.Activity
import com.norravia.actions.Actions
import com.norravia.common.data.openapi.Ad
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** Opens the buyer's checkout of the ad from the activity that asks for it. */
class CheckoutLauncherFactoryImpl @Inject constructor(
    private val activity: Activity,
) : CheckoutLauncher.Factory {

    override fun build(ad: Ad, scope: CoroutineScope): CheckoutLauncher = object : CheckoutLauncher {
        override fun launch(onError: () -> Unit) {
            val adId = ad.id.toIntOrNull() ?: return onError()
            activity.startActivity(Actions.deliveryBuyerCheckout(context = activity, adId = adId))
        }
    }
}
