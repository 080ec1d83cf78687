package pl.velvolin.routing

import android.app.Activity
import android.content.Intent
import com.norravia.loyaltyhub.contract.LoyaltyHubContract
import pl.velvolin.application.TablicaApplication

/** Opens the screens that the site's links lead to. */
object Routing {
    const val ACTION_DELIVERY_PL_DETAILS = "pl.velvolin.delivery.details.open"
    const val EXTRA_ORDER_ID = "orderId"

    /** The search results of the fields that the link set. */
    @JvmStatic
    fun startMainActivityWithAdsListDeepLinking(activity: Activity) = TablicaApplication.getInstance().navigator
        .openSearchResults(activity, TablicaApplication.getParamFieldsController().fields)

    /** The deactivation (or removal) of the user's own ad. */
    @JvmStatic
    fun startDeactivateMyAdActivity(activity: Activity, adId: String, title: String?) =
        TablicaApplication.getInstance().navigator.openRemoveAd(activity, adId, title, null)

    /** The details of a delivery order. */
    @JvmStatic
    fun startDeliveryPlDetailsActivity(activity: Activity, orderId: String) =
        activity.startActivity(Intent(ACTION_DELIVERY_PL_DETAILS).setPackage(activity.packageName).putExtra(EXTRA_ORDER_ID, orderId))

    /** The loyalty hub, with what the link tells it. */
    @JvmStatic
    fun startLoyaltyHubActivity(activity: Activity, payload: LoyaltyHubContract.DeepLinkingPayload) =
        activity.startActivity(LoyaltyHubContract.createIntent(activity, payload))
}
