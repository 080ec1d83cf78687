/*
 * Handles plain ad links by taking an optional ad reason from the url and wrapping it, with the
 * link data and the password flag, in an AdRedirection.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import java.io.UnsupportedEncodingException
import pl.velvolin.data.deeplinking.redirections.AdRedirection

internal object AdIndexRedirectionFactory : RedirectionFactory {
    @Throws(UnsupportedEncodingException::class)
    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // A url without a non-blank ad_reason value gives a null reason; a malformed percent
        // escape makes URLDecoder throw.
        val adReason = AdFactories.getAdReason(url)

        return AdRedirection(data, forceRecoverPassword, adReason)
    }
}
