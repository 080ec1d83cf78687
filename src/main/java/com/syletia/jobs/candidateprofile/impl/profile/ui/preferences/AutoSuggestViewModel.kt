/*
 * Fetches suggestions for the text typed into a preference field and keeps the latest list for
 * each kind in one map, so keyword and city suggestions sit side by side. A newer query cancels
 * the older request.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syletia.jobs.candidateprofile.CandidateProfileService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** What the server suggests for the preference that the candidate types, by its kind. */
@HiltViewModel
class AutoSuggestViewModel @Inject constructor(
    private val service: CandidateProfileService,
) : ViewModel() {

    private val _suggestions = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val suggestions: StateFlow<Map<String, List<String>>> = _suggestions.asStateFlow()

    /**
     * One job serves both kinds, so a query of either kind cancels a pending query of the other.
     */
    private var query: Job? = null

    /** Asks for the suggestions of [text]; a blank text has none. */
    fun query(kind: String, text: String) {
        // Cancelling first means a slow earlier answer cannot replace a newer one.
        query?.cancel()
        if (text.isBlank()) {
            // Removing a kind that is absent leaves the map as it was.
            _suggestions.value = _suggestions.value - kind
            return
        }
        query = viewModelScope.launch {
            // The text is trimmed before it is sent, and a failed request keeps the kind's earlier
            // suggestions.
            runCatching { service.getSuggestions(kind, text.trim()).data }
                .onSuccess { _suggestions.value = _suggestions.value + (kind to it) }
        }
    }
}
