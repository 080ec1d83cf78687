package com.syletia.jobs.candidateprofile

import com.syletia.jobs.candidateprofile.model.CandidateProfileRecommendation
import com.syletia.jobs.candidateprofile.model.JobApplication
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The candidate profile of the jobs area: its sections, the applications sent, the job ads it
 * recommends, and what the job ads suggest for a preference being typed.
 */
interface CandidateProfileService {

    /** The profile's sections by name ("basic_info", "preferences", "settings", ...). */
    @GET("api/v1/jobs/candidate-profile")
    suspend fun getCandidateProfile(): JsonObject

    @PUT("api/v1/jobs/candidate-profile/{section}")
    suspend fun saveSection(@Path("section") section: String, @Body value: JsonElement): Response<Unit>

    /** The job ads that the candidate's preferences find. */
    @GET("api/v1/jobs/recommendations")
    suspend fun getRecommendations(): RecommendationsResponse

    /** The applications sent, the latest first. */
    @GET("api/v1/jobs/applications")
    suspend fun getApplications(): ApplicationsResponse

    /** The values of a preference's [kind] ("keywords", "cities") that fit what was typed. */
    @GET("api/v1/jobs/suggestions")
    suspend fun getSuggestions(@Query("kind") kind: String, @Query("query") query: String): SuggestionsResponse

    @Serializable
    data class RecommendationsResponse(val data: List<CandidateProfileRecommendation> = emptyList())

    @Serializable
    data class ApplicationsResponse(val data: List<JobApplication> = emptyList())

    @Serializable
    data class SuggestionsResponse(val data: List<String> = emptyList())
}
