/*
 * Resolves the ad id for activation links and opens the activate screen for it, or yields null
 * when no id can be found.
 */
package pl.velvolin.data.deeplinking.factories

import android.net.Uri
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.syletia.olx.monetization.presentation.activate.ActivateActivity

internal object AdActivateRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection? {
        // The id comes from data.adId first, else from the "id" query parameter of urlData; a
        // urlData of "/ad?id=42" gives "42", and with neither present the factory returns null.
        val adId = data.adId ?: data.urlData?.let { Uri.parse(it) }?.getQueryParameter("id") ?: return null

        // toInt() runs inside the lambda, so a non-numeric id throws NumberFormatException only
        // when the redirection executes.
        return DeepLinkingRedirection { activity -> ActivateActivity.startActivateActivity(activity, adId.toInt()) }
    }
}
