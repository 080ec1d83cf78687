/*
 * Builds a redirection that opens the delivery report for the linked uuid on top of a synthetic
 * back stack. The stack holds the Actions.myOlxOpen screen, then the RETURNS transaction list,
 * then the report.
 */
package pl.velvolin.data.deeplinking.factories

import androidx.core.app.TaskStackBuilder
import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.delivery.contract.TransactionListContract

object DisputeReportRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection? {
        // A link without a uuid throws IllegalArgumentException when the redirection is created.
        val uuid = requireNotNull(data.uuid)
        // startActivities launches the intents in the order added, so back from the report goes to
        // the returns list and then to the first screen.
        return DeepLinkingRedirection { activity ->
            TaskStackBuilder.create(activity)
                .addNextIntent(Actions.myOlxOpen(activity))
                .addNextIntent(
                    TransactionListContract
                        .createIntent(activity, TransactionListContract.Type.RETURNS)
                )
                .addNextIntent(Actions.deliveryReportOpen(activity, uuid, true))
                .startActivities()
        }
    }
}
