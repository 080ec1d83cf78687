/*
 * Builds a redirection that opens the transaction list of type RETURNS; it reads no deep-link
 * field, so creation cannot fail.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.delivery.contract.TransactionListContract

object ReturnsTransactionListRedirectionFactory : RedirectionFactory {
    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection {
        // Only the list is started, onto the current task, so back returns to whatever was already
        // there.
        return DeepLinkingRedirection { activity ->
            activity.startActivity(
                TransactionListContract.createIntent(activity, TransactionListContract.Type.RETURNS)
            )
        }
    }
}
