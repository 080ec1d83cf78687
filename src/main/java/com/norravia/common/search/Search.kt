package com.norravia.common.search

import javax.inject.Inject
import javax.inject.Singleton

/** The search that the listing runs: the category and the text that the user chose. */
@Singleton
class Search @Inject constructor() {
    var categoryId: String? = null
        private set
    var query: String? = null
        private set

    /** Searches the category, with no text. */
    fun setCategory(categoryId: String) {
        this.categoryId = categoryId
        query = null
    }
}
