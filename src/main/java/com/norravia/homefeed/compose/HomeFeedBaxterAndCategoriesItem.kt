/*
 * Builds one staggered-grid item that stacks the Baxter ad section above the categories section in
 * a single top-aligned column. The two view models and the navigation callback come in through the
 * constructor and are only read when Content is composed.
 */
package com.norravia.homefeed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.homefeed.baxter.BaxterAdSection
import com.norravia.homefeed.baxter.BaxterViewModel
import com.norravia.homefeed.category.CategorySectionViewModel
import com.norravia.homefeed.category.compose.CategoriesSection

class HomeFeedBaxterAndCategoriesItem(
    private val baxterViewModel: BaxterViewModel,
    private val categoryViewModel: CategorySectionViewModel,
    private val onNavigateToSearchCampaignSource: (String) -> Unit,
) {
    /**
     * Declared as an extension on LazyStaggeredGridItemScope, so Content can only be called inside
     * a staggered grid item block; the body does not use the receiver.
     */
    @Composable
    fun LazyStaggeredGridItemScope.Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 4 dp vertical padding applies only to the ad section; the categories below get
            // no extra spacing from this column.
            BaxterAdSection(
                modifier = Modifier.padding(vertical = 4.dp),
                model = baxterViewModel
            )
            // The navigation callback is passed on unchanged, so the campaign source string the
            // categories section supplies reaches the caller as is.
            CategoriesSection(
                categoryViewModel = categoryViewModel,
                onNavigateToSearchCampaignSource = onNavigateToSearchCampaignSource
            )
        }
    }
}
