/*
 * Builds a redirection that opens return details for the uuid in the link, started straight on the
 * calling activity's task.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData

object ReturnDetailsRedirectionFactory : RedirectionFactory {
    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection {
        // requireNotNull throws IllegalArgumentException when the link has no uuid, so this
        // factory fails rather than returning null.
        val uuid = requireNotNull(data.uuid)
        return DeepLinkingRedirection { activity ->
            activity.startActivity(Actions.returnDetails(activity, uuid))
        }
    }
}
