/*
 * Builds a redirection that opens the transaction list of type PURCHASES. It needs no deep-link
 * fields, so it always returns a redirection.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.delivery.contract.TransactionListContract

object PurchasesTransactionListRedirectionFactory : RedirectionFactory {
    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection {
        // The list starts directly on the current task; unlike the dispute report and return
        // confirmation factories, no back stack is built.
        return DeepLinkingRedirection { activity ->
            activity.startActivity(
                TransactionListContract.createIntent(
                    activity,
                    TransactionListContract.Type.PURCHASES
                )
            )
        }
    }
}
