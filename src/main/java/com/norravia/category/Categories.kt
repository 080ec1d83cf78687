package com.norravia.category

import com.norravia.common.category.CategoriesProvider
import javax.inject.Inject

/** The category tree's names: a category's path from its top category, as the posting form shows it. */
class Categories @Inject constructor(private val provider: CategoriesProvider) {

    /** The names from the top category down to [id]'s, joined by " / "; null where there is no such category. */
    fun path(id: String): String? = path(id, provider.categories)?.joinToString(" / ")

    private fun path(id: String, categories: List<pl.velvolin.data.category.Category>): List<String>? {
        for (category in categories) {
            if (category.id == id) return listOf(category.name)
            path(id, category.children.orEmpty())?.let { return listOf(category.name) + it }
        }
        return null
    }
}
