/*
 * Builds a redirection that opens the single-ad screen for the link's ad, tagging the visit with
 * the deep-link source "myaccount:activate".
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData

internal object ActivateMyAdRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // A missing ad id throws IllegalArgumentException here, while the redirection is being
        // created rather than when it runs, so this factory never returns null.
        val adId: String = requireNotNull(data.adId)

        return DeepLinkingRedirection { activity ->
            activity.startActivity(Actions.singleAdActivity(activity, adId, deepLinkSource = "myaccount:activate"))
        }
    }
}
