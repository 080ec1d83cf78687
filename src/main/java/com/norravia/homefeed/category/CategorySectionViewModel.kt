/*
 * Lists the categories that the home feed shows and turns a tap on one into a search. It sets the
 * category on the injected Search, then sends an event that the screen collects to navigate.
 */
package com.norravia.homefeed.category

import androidx.lifecycle.ViewModel
import com.norravia.common.category.CategoriesProvider
import com.norravia.common.search.Search
import com.norravia.common.tracker.extraData
import com.norravia.common.util.Tracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.velvolin.data.category.Category

/** The main categories, each of which opens its search results. */
@HiltViewModel
class CategorySectionViewModel @Inject constructor(
    private val categoriesProvider: CategoriesProvider,
    private val search: Search,
    private val tracker: Tracker,
) : ViewModel() {

    sealed interface UiEvent {
        data class OpenSearch(val campaignSource: String) : UiEvent
    }

    /**
     * Buffered, so an event sent before the screen collects waits instead of being dropped;
     * receiveAsFlow hands each event to a single collector.
     */
    private val _uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    /** The categories that the home feed shows. */
    val categories: List<Category>
        get() = categoriesProvider.categories.filterNot { it.isNotHomepageCategory }

    /** Opens the search results of the category; an unknown category opens nothing. */
    fun openCategory(categoryId: String) {
        if (categoriesProvider.findCategory(categoryId) == null) return
        // Set before the event is sent, so that the category is already in place when the screen
        // navigates.
        search.setCategory(categoryId)
        tracker.event("category_click") { extraData("category_id", categoryId) }
        _uiEvents.trySend(UiEvent.OpenSearch(CAMPAIGN_SOURCE))
    }

    private companion object {
        const val CAMPAIGN_SOURCE = "home_categories"
    }
}
