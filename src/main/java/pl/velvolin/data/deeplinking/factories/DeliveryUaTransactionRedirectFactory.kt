/*
 * Turns a deep link that carries both a transaction id and an ad id into a redirection to the
 * transaction details screen. When either id is absent, it produces no redirection at all.
 */
package pl.velvolin.data.deeplinking.factories

import android.app.Activity
import androidx.core.app.TaskStackBuilder
import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity

object DeliveryUaTransactionRedirectFactory : RedirectionFactory {
    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection? {
        val transactionId = data.transactionId
        val adId = data.adId

        // Unlike the factories that use requireNotNull, a missing id returns null here instead of
        // throwing.
        if (transactionId == null || adId == null) {
            return null
        }

        return DeepLinkingRedirection { activity ->
            if (activity.isTaskRoot) {
                // When this activity is the root of its task, the Actions.myOlxOpen screen is
                // placed beneath the details screen, so pressing back lands there instead of
                // leaving the task.
                TaskStackBuilder.create(activity)
                    .addNextIntent(Actions.myOlxOpen(activity))
                    .addNextIntent(
                        TransactionDetailsActivity.buildIntent(activity, transactionId, adId)
                    )
                    .startActivities()
            } else {
                // Otherwise the task already has screens below, so only the details screen is
                // pushed.
                activity.startActivity(
                    TransactionDetailsActivity.buildIntent(activity, transactionId, adId)
                )
            }
        }
    }
}
