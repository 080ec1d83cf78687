/*
 * Opens the single-ad screen for the link's ad; AdFactories maps both refresh and extend links
 * here, and both are tagged with the source "ad:extend".
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData

internal object AdRefreshRedirectionFactory : RedirectionFactory {
    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // requireNotNull sits inside the lambda, so a missing ad id passes creation and only
        // throws when the redirection runs.
        return DeepLinkingRedirection { activity ->
            activity.startActivity(Actions.singleAdActivity(activity, requireNotNull(data.adId), deepLinkSource = "ad:extend"))
        }
    }
}
