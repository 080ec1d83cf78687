/*
 * Draws the home feed's categories as a horizontal row of round icons with names, and a tap on one
 * calls the view model's openCategory. The view model answers with an OpenSearch event. This
 * composable collects that event and passes its campaign source on to the navigation callback.
 */
package com.norravia.homefeed.category.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.appcompat.content.res.AppCompatResources
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.norravia.homefeed.R
import com.norravia.design.core.compose.typography.p4
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.homefeed.category.CategorySectionViewModel

/** The main categories in a row; a tap opens the category's search results. */
@Composable
fun CategoriesSection(
    categoryViewModel: CategorySectionViewModel,
    onNavigateToSearchCampaignSource: (String) -> Unit,
) {
    // Turns each OpenSearch event into navigation, passing on the campaign source that the view
    // model set.
    LifecycleFlowCollector(categoryViewModel.uiEvents) { event ->
        when (event) {
            is CategorySectionViewModel.UiEvent.OpenSearch -> onNavigateToSearchCampaignSource(event.campaignSource)
        }
    }
    val context = LocalContext.current
    // The background drawable is loaded once per context and shared by every icon, rather than
    // looked up again on each recomposition.
    val buttonBackground = rememberDrawablePainter(remember(context) { AppCompatResources.getDrawable(context, R.drawable.category_button_bg) })
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keyed by category id, so an item keeps its state when the order changes; ids must be
        // unique, because a lazy list throws on duplicate keys.
        items(categoryViewModel.categories, key = { it.id }) { category ->
            Column(
                modifier = Modifier.width(72.dp).clickable { categoryViewModel.openCategory(category.id) }
                    .testTag("category_${category.id}"),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Loads the category icon asynchronously, clipped to a circle over the shared
                // background; it is decorative, so it has no content description.
                AsyncImage(
                    model = category.icon,
                    contentDescription = null,
                    modifier = Modifier.size(56.dp).clip(CircleShape).paint(buttonBackground),
                )
                Text(
                    category.name, style = p4, textAlign = TextAlign.Center, maxLines = 2,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
        }
    }
}
