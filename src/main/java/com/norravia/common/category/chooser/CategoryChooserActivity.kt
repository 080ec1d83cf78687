package com.norravia.common.category.chooser

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.common.category.AppCategoriesProvider
import com.norravia.common.category.CategoryFilteringActivityContract.Companion.KEY_CATEGORY_ID
import com.norravia.common.category.CategoryFilteringActivityContract.Companion.KEY_CATEGORY_NAME
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.typography.p2
import pl.norravia.cee.R
import pl.velvolin.data.category.Category

/**
 * The category chooser, over the category tree that the app loaded: it opens on the
 * subcategories of the category it is given (the top categories without one); a category with
 * subcategories opens them, with "All of" it first to pick it itself; a category without them is
 * picked. Back goes up a level. The category picked comes back by its id and name.
 */
class CategoryChooserActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = AppCategoriesProvider()
        val start = intent.getStringExtra(KEY_CATEGORY_ID)?.let { provider.findCategory(it) }
        setContent {
            var parent by remember { mutableStateOf(start) }
            title = parent?.name ?: getString(R.string.category_chooser_title)
            BackHandler(enabled = parent != null && parent != start) { parent = parent?.let { parentOf(provider.categories, it) } }
            val shown = parent?.children?.takeIf { it.isNotEmpty() } ?: provider.categories
            OlxTheme {
                LazyColumn {
                    parent?.let { current ->
                        item { Row(getString(R.string.category_chooser_all, current.name)) { choose(current) } }
                    }
                    items(shown) { category ->
                        Row(category.name) {
                            if (category.children.isNullOrEmpty()) choose(category) else parent = category
                        }
                    }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Row(text: String, onClick: () -> Unit) {
        Text(text, style = p2, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    }

    private fun choose(category: Category) {
        setResult(RESULT_OK, Intent().putExtra(KEY_CATEGORY_ID, category.id).putExtra(KEY_CATEGORY_NAME, category.name))
        finish()
    }

    /** The category above [child] in [categories]' tree; null for a top category. */
    private fun parentOf(categories: List<Category>, child: Category): Category? {
        for (category in categories) {
            val children = category.children.orEmpty()
            if (child in children) return category
            parentOf(children, child)?.let { return it }
        }
        return null
    }
}
