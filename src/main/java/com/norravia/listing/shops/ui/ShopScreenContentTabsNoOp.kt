/*
 * Tabs-section builder that ignores its scope, height, model and list state and emits no items, so
 * the list gets no tab section.
 */
package com.norravia.listing.shops.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp
import com.norravia.listing.shops.models.ShopProfileModel

internal object ShopScreenContentTabsNoOp : (LazyListScope, Dp, ShopProfileModel, LazyListState) -> Unit {
    override fun invoke(lazyListScope: LazyListScope, t: Dp, shopProfileModel: ShopProfileModel, u: LazyListState) {}
}
