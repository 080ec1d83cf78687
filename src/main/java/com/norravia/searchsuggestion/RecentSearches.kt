/*
 * Keeps up to ten past searches, newest first, as one JSON string in private shared preferences.
 * get decodes the whole list on every call, add rewrites the whole list, and clear removes the
 * key.
 */
package com.norravia.searchsuggestion

import android.content.Context
import com.norravia.searchsuggestion.api.Suggestion
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The searches that the user made on this device, the latest first. */
@Singleton
internal class RecentSearches @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val serializer = ListSerializer(Suggestion.serializer())

    fun get(): List<Suggestion> =
        preferences.getString(KEY_SEARCHES, null)?.let { Json.decodeFromString(serializer, it) } ?: emptyList()

    /** A search made again moves to the top instead of standing twice. */
    fun add(search: Suggestion) {
        // Example: with [b, a, c] stored, add(a) gives [a, b, c], and an eleventh distinct search
        // drops the last one. Matching uses full equality, so the same query under another
        // category counts as a separate entry.
        val searches = (listOf(search) + get().filterNot { it == search }).take(MAX_SEARCHES)
        // apply writes to disk later, but the preferences in memory already hold the new string,
        // so a get right after this sees it.
        preferences.edit().putString(KEY_SEARCHES, Json.encodeToString(serializer, searches)).apply()
    }

    fun clear() {
        preferences.edit().remove(KEY_SEARCHES).apply()
    }

    private companion object {
        const val PREFERENCES = "search_suggestions"
        const val KEY_SEARCHES = "recent_searches"
        const val MAX_SEARCHES = 10
    }
}
