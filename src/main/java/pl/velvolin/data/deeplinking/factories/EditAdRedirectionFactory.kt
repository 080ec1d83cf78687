/*
 * Opens the ad editing screen for the link's ad id.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData

internal object EditAdRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // The id must be present and numeric; both checks happen here, so bad input throws while
        // the redirection is created, not when it runs.
        val adId: Int = requireNotNull(data.adId).toInt()

        return DeepLinkingRedirection { activity ->
            activity.startActivity(Actions.openEditAd(activity, adId))
        }
    }
}
