package com.norravia.sellerreputation.data.source.response

import com.norravia.sellerreputation.ScoreResponse

/** A seller's score in detail: the same answer as the score that the seller's page shows. */
typealias ScoreDetailsResponse = ScoreResponse
