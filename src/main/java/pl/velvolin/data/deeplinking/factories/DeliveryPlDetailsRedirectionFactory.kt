/*
 * Builds a redirection that opens the delivery details screen for one order, using the order id
 * taken from the deep-link data.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import pl.velvolin.routing.Routing

object DeliveryPlDetailsRedirectionFactory : RedirectionFactory {
    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection {
        // requireNotNull throws IllegalArgumentException at creation time, so a link without an
        // order id fails before any activity is started.
        val orderId = requireNotNull(data.orderId)

        return DeepLinkingRedirection { activity ->
            Routing.startDeliveryPlDetailsActivity(activity, orderId)
        }
    }
}
