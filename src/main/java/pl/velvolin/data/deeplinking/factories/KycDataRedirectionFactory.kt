/*
 * Builds a redirection that opens the KycDataContract screen; it reads no deep-link fields, so it
 * never throws and never returns null.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.delivery.contract.KycDataContract

object KycDataRedirectionFactory : RedirectionFactory {
    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection {
        // The screen is pushed onto the calling activity's task with no synthetic back stack.
        return DeepLinkingRedirection { activity ->
            activity.startActivity(KycDataContract.createIntent(activity))
        }
    }
}
