package com.norravia.common.category

import javax.inject.Inject
import pl.velvolin.data.category.Category
import pl.velvolin.logic.AppStartupLoader

/** The category tree that the app loaded when it started; empty until it has. */
class AppCategoriesProvider @Inject constructor() : CategoriesProvider {

    override val categories: List<Category>
        get() = AppStartupLoader.getCategories().orEmpty()

    override fun findCategory(id: String): Category? = find(id, categories)

    private fun find(id: String, categories: List<Category>): Category? {
        for (category in categories) {
            if (category.id == id) return category
            find(id, category.children)?.let { return it }
        }
        return null
    }
}
