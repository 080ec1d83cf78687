/*
 * Handles remove links by opening the same deactivate-my-ad route, with ad id and title, that the
 * deactivate factory uses.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import pl.velvolin.routing.Routing

internal object RemoveMyAdRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // A missing ad id throws IllegalArgumentException at creation; the title is passed as it
        // stands.
        val id: String = requireNotNull(data.adId)
        return DeepLinkingRedirection { activity -> Routing.startDeactivateMyAdActivity(activity, id, data.title) }
    }
}
