/*
 * Click action that makes the paging items reload from the start by calling refresh.
 */
package com.norravia.sellerreputation.ui.received

import androidx.paging.compose.LazyPagingItems
import com.norravia.sellerreputation.data.model.ReceivedRatingModel

private class RefreshPagingAction(
    private val items: LazyPagingItems<ReceivedRatingModel>,
) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
