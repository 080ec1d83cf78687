/*
 * Builds the full country list once and filters it by a search query kept in the SavedStateHandle.
 * Each onQueryChanged write reaches getStateFlow and becomes a new State, so the query survives
 * the view model's recreation from saved state.
 */
package com.norravia.useraccounts.ui.steps.country.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.CountryList
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The countries a business may be registered in (the ISO countries, by their English names), those
 * whose name contains what the trader searched for; the search is hinted with the step's argument.
 */
@HiltViewModel
class CountryListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    data class CountryItem(val code: String, val name: String)

    data class State(val hint: String, val query: String, val countries: List<CountryItem>)

    /**
     * Read once from the navigation argument and trimmed. A missing argument gives an empty hint,
     * which the screen does not show.
     */
    val hint: String = savedStateHandle.get<String>(CountryList.KEY_COUNTRY_HINT)?.trim().orEmpty()

    /**
     * Each ISO 3166 two-letter code is mapped to its English display name and sorted by that name.
     * The list is built once per view model.
     */
    private val all: List<CountryItem> = Locale.getISOCountries()
        .map { CountryItem(it, Locale("", it).getDisplayCountry(Locale.ENGLISH)) }
        .sortedBy { it.name }

    /**
     * Started eagerly with the unfiltered list as the initial value, so the first frame already
     * shows every country.
     */
    val state: StateFlow<State> = savedStateHandle.getStateFlow(KEY_QUERY, "")
        .map { query -> State(hint, query, filter(query)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, State(hint, "", all))

    fun onQueryChanged(query: String) {
        savedStateHandle[KEY_QUERY] = query
    }

    /**
     * A blank query such as "  " trims to empty and returns the whole list. Any other query is a
     * case-insensitive substring match, so "land" matches both Poland and Finland.
     */
    private fun filter(query: String): List<CountryItem> =
        query.trim().let { q -> if (q.isEmpty()) all else all.filter { it.name.contains(q, ignoreCase = true) } }

    private companion object {
        const val KEY_QUERY = "CountryListViewModel.query"
    }
}
