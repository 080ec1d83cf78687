/*
 * Opens the single-ad screen tagged "adding:extend", taking the ad id from the link data or,
 * failing that, from the url's "id" query parameter.
 */
package pl.velvolin.data.deeplinking.factories

import android.net.Uri
import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData

internal object ExtendAddingRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection? {
        // Same lookup order as the activate and promote factories: data.adId, then the "id"
        // parameter of urlData, else null so no redirection is made.
        val adId = data.adId ?: data.urlData?.let { Uri.parse(it) }?.getQueryParameter("id") ?: return null

        // The id stays a String, so no numeric check is made before the screen opens.
        return DeepLinkingRedirection { activity -> activity.startActivity(Actions.singleAdActivity(activity, adId, deepLinkSource = "adding:extend")) }
    }
}
