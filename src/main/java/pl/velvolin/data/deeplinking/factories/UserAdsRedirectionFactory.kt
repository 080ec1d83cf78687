/*
 * Opens the list of a user's ads for user links, starting it with task flags so it replaces
 * activities stacked above an existing copy.
 */
package pl.velvolin.data.deeplinking.factories

import android.content.Intent
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.actions.Actions

internal object UserAdsRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // This factory needs a user id rather than an ad id; a missing one throws
        // IllegalArgumentException at creation.
        val userId = requireNotNull(data.userId)

        return DeepLinkingRedirection { activity ->
            val intent = Actions.userAdsOpen(activity, userId, null).apply {
                // With CLEAR_TOP, if the target activity already runs in the task, the activities
                // above it are finished instead of a new copy being stacked.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            activity.startActivity(intent)
        }
    }
}
