package com.norravia.common.category

import pl.velvolin.data.category.Category

/** The ad categories, as a tree. */
interface CategoriesProvider {
    /** The main categories, each with its subcategories. */
    val categories: List<Category>

    /** The category of [id] at any depth of the tree, or null where there is none. */
    fun findCategory(id: String): Category?
}
