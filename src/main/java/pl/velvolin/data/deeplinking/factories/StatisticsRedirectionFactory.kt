/*
 * Opens the statistics screen for the link's ad.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.myads.impl.statistics.ui.StatisticsActivity

internal object StatisticsRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // The id is required and converted to Int here, so a null id or a non-numeric one throws
        // before any redirection exists.
        val adId: Int = requireNotNull(data.adId).toInt()
        return DeepLinkingRedirection { activity -> StatisticsActivity.startActivity(activity, adId) }
    }
}
