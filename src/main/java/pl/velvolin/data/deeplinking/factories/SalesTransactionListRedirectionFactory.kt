/*
 * Builds a redirection that opens the transaction list of type SALES, started directly on the
 * calling activity's task.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.delivery.contract.TransactionListContract

object SalesTransactionListRedirectionFactory : RedirectionFactory {
    /**
     * The return type is nullable to match the interface, but this implementation reads no
     * deep-link fields and always returns a redirection.
     */
    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection? {
        return DeepLinkingRedirection { activity ->
            activity.startActivity(
                TransactionListContract.createIntent(activity, TransactionListContract.Type.SALES)
            )
        }
    }
}
