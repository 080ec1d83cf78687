/*
 * Builds a redirection to the return confirmation screen for the linked transaction uuid. Beneath
 * it sits a synthetic back stack made of the Actions.myOlxOpen screen and the RETURNS transaction
 * list.
 */
package pl.velvolin.data.deeplinking.factories

import androidx.core.app.TaskStackBuilder
import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.delivery.contract.TransactionListContract

object ReturnConfirmationRedirectionFactory : RedirectionFactory {
    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection {
        // A missing uuid throws IllegalArgumentException at creation, before any activity starts.
        val transactionUuid = requireNotNull(data.uuid)
        // The order of the intents sets back navigation: confirmation, then the returns list, then
        // the first screen. The stack is built whether or not the activity is the task root.
        return DeepLinkingRedirection { activity ->
            TaskStackBuilder.create(activity)
                .addNextIntent(Actions.myOlxOpen(activity))
                .addNextIntent(
                    TransactionListContract.createIntent(
                        activity,
                        TransactionListContract.Type.RETURNS
                    )
                )
                .addNextIntent(Actions.returnConfirmation(activity, transactionUuid))
                .startActivities()
        }
    }
}
