package pl.velvolin.data.deeplinking.factories

import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData

internal object ContactAdRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // A missing ad id throws IllegalArgumentException. Contact opens the single-ad screen.
        val adId = requireNotNull(data.adId)
        return DeepLinkingRedirection { activity -> activity.startActivity(Actions.singleAdOpen(activity, adId, false)) }
    }
}
