/*
 * Turns an ad-abuse deep link into a redirection that opens AbuseActivity with the raw url, or
 * declines the link when it names no ad.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import pl.velvolin.activities.AbuseActivity

internal object AbuseAdRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection? {
        // A null ad id makes the factory return null, so no redirection is built; AbuseActivity is
        // given the url, not the id.
        data.adId ?: return null
        // The ad's report screen loads the ad of the link (its "id").
        return DeepLinkingRedirection { activity -> AbuseActivity.startWithUrl(activity, url) }
    }
}
