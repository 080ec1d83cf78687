package pl.velvolin.data.deeplinking.factories

import com.norravia.adreport.AdReportActivity
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData

internal object AbuseAdRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection? {
        // Unlike most handlers here, a missing ad id yields null instead of throwing.
        val adId: String = data.adId ?: return null
        return DeepLinkingRedirection { activity -> AdReportActivity.startActivity(activity, adId) }
    }
}
