package com.norravia.sellerreputation.score

import com.norravia.sellerreputation.data.model.DetailedNewScoreModel

/** Where the loading of a seller's score stands; a seller without ratings has no score model. */
sealed interface ScoreState {
    data object Init : ScoreState
    data object Loading : ScoreState
    data class Content(val newScoreModel: DetailedNewScoreModel?) : ScoreState
    data class Error(val throwable: Throwable) : ScoreState
}
