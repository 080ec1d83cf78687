/*
 * Click action that retries the paging items' last failed load by calling retry.
 */
package com.norravia.sellerreputation.ui.received

import androidx.paging.compose.LazyPagingItems
import com.norravia.sellerreputation.data.model.ReceivedRatingModel

private class RetryPagingAction(
    private val items: LazyPagingItems<ReceivedRatingModel>,
) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
