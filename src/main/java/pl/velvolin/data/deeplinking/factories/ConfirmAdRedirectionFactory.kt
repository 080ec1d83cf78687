/*
 * Opens the activate screen for the link's ad when an account confirmation link arrives.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.syletia.olx.monetization.presentation.activate.ActivateActivity

internal object ConfirmAdRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // Both checks run during creation: a null id throws IllegalArgumentException and a
        // non-numeric one NumberFormatException, so this factory never returns null.
        val adId: Int = requireNotNull(data.adId).toInt()

        return DeepLinkingRedirection { activity -> ActivateActivity.startActivateActivity(activity, adId) }
    }
}
