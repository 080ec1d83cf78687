/*
 * Loads a seller's badges from the shops service into a StateFlow that starts empty. Each request
 * cancels the one before it, so a slower earlier answer cannot replace the badges of a later user.
 */
package com.norravia.sellerreputation.badges.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.listing.shops.api.ShopsService
import com.norravia.sellerreputation.badges.Badge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The badges of the seller last asked for; none before they load or where loading fails. */
@HiltViewModel
class BadgesViewModel @Inject constructor(
    private val shopsService: ShopsService,
) : ViewModel() {

    private val _badges = MutableStateFlow<List<Badge>>(emptyList())
    val badges: StateFlow<List<Badge>> = _badges.asStateFlow()

    private var fetchJob: Job? = null

    fun fetchBadgesForUser(userId: String) {
        // A running fetch for a previous user is cancelled first.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Any failure becomes an empty list, so the UI sees no badges instead of an error.
            val result = runCatching { shopsService.getBadges(userId).data }
                .getOrDefault(emptyList())
                .map { Badge(it.code, it.label) }
            // runCatching also catches cancellation, so this check throws if the job was cancelled
            // meanwhile and keeps its result out of the flow.
            ensureActive()
            _badges.value = result
        }
    }
}
