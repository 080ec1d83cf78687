/*
 * Returns a redirection that opens the ad-posting screen; it ignores the url, the link data and
 * the password flag.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData

internal object AdPostRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {

        // Never null, so every "adding:index" link leads to the posting screen.
        return DeepLinkingRedirection { activity ->
            activity.startActivity(Actions.adPostOpen(activity))
        }
    }
}
