/*
 * Builds a shop's lazy list as a function object: invoking it with a LazyListScope emits the
 * header items from the model and three composable slots, then the items of the supplied tabs
 * builder, so header items always come first.
 */
package com.norravia.listing.shops.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.ui.header.shopHeaderSectionItems

internal class ShopContentListItems(
    private val model: ShopProfileModel,
    private val badgesContent: @Composable () -> Unit,
    private val ratingContent: @Composable () -> Unit,
    private val scoreContent: @Composable () -> Unit,
    private val tabsSectionItems: LazyListScope.(Dp, ShopProfileModel, LazyListState) -> Unit,
    private val heightAvailableToScroll: Float,
    private val listState: LazyListState,
) : LazyListScope.() -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.shopHeaderSectionItems(
            model = model,
            badgesContent = badgesContent,
            ratingContent = ratingContent,
            scoreContent = scoreContent
        )

        // The Float height becomes Dp via .dp, so 600f passes as 600.dp, alongside the shared list
        // state.
        tabsSectionItems(lazyListScope, heightAvailableToScroll.dp, model, listState)
    }
}
