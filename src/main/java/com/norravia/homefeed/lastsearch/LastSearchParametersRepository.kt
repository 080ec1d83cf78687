package com.norravia.homefeed.lastsearch

import android.content.Context
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The last search that the user ran, kept across starts, for the home feed to show its ads again. */
@Singleton
class LastSearchParametersRepository @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    data class LastSearch(val query: String?, val categoryId: String?)

    fun save(search: LastSearch) = preferences.edit {
        putString(KEY_QUERY, search.query)
        putString(KEY_CATEGORY, search.categoryId)
    }

    /** The last search, or null where the user hasn't searched yet. */
    fun get(): LastSearch? {
        val query = preferences.getString(KEY_QUERY, null)
        val categoryId = preferences.getString(KEY_CATEGORY, null)
        return if (query == null && categoryId == null) null else LastSearch(query, categoryId)
    }

    private companion object {
        const val PREFERENCES = "last_search"
        const val KEY_QUERY = "query"
        const val KEY_CATEGORY = "category_id"
    }
}
