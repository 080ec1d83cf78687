package com.norravia.sellerreputation.ui.received

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.customtabshelper.CustomTabsHelper
import com.norravia.sellerreputation.data.model.DetailedNewScoreModel
import com.norravia.sellerreputation.data.repository.DetailedScoreRepository
import com.norravia.sellerreputation.ratings.RatingLevel
import com.norravia.sellerreputation.ui.RatingsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A seller's detailed score and old rating, which the received ratings show above the list. */
@HiltViewModel
class DetailedScoreViewModel @Inject constructor(
    private val repository: DetailedScoreRepository,
    val tracker: RatingsTracker,
) : ViewModel() {

    sealed interface State {
        data object Init : State
        data object Loading : State
        data class Error(val throwable: Throwable) : State
        data class Content(val newScore: DetailedNewScoreModel?, val oldScoreLevel: RatingLevel?) : State {
            fun hasOldRating(): Boolean = oldScoreLevel != null

            /** What the old rating was, on the help pages. */
            fun onMoreInfoClick(context: Context) {
                CustomTabsHelper.openCustomTab(context, context.getString(com.norravia.sellerreputation.R.string.rm_old_rating_help_url))
            }
        }
    }

    private val _state = MutableStateFlow<State>(State.Init)
    val state: StateFlow<State> = _state

    private var user: Pair<String?, String?>? = null

    /** The seller whose score to show (the signed-in user where [userUUID] is null); loads it once per seller. */
    fun setupUser(userUUID: String?, userID: String?) {
        if (user == (userUUID to userID)) return
        user = userUUID to userID
        fetchDetails()
    }

    fun fetchDetails() {
        val (uuid, id) = user ?: return
        _state.value = State.Loading
        viewModelScope.launch {
            _state.value = runCatching { repository.getScoreDetails(uuid, id) }
                .fold({ State.Content(it.newScore, it.oldScoreLevel) }, { State.Error(it) })
        }
    }
}
