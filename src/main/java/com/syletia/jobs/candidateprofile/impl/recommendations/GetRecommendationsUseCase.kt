package com.syletia.jobs.candidateprofile.impl.recommendations

import com.syletia.jobs.candidateprofile.CandidateProfileService
import com.syletia.jobs.candidateprofile.model.CandidateProfileRecommendation
import javax.inject.Inject

/** The job ads that the server recommends from the candidate's preferences. */
class GetRecommendationsUseCase @Inject constructor(
    private val service: CandidateProfileService,
) {

    suspend operator fun invoke(): List<CandidateProfileRecommendation> = service.getRecommendations().data
}
