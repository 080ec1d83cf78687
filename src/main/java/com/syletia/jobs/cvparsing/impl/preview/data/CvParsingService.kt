package com.syletia.jobs.cvparsing.impl.preview.data

import com.syletia.jobs.candidateprofile.model.CandidateProfileData
import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The jobs CV parser and the candidate profile: the parser reads the CV that the candidate
 * attached to their account; the profile takes the parsed data section by section.
 */
interface CvParsingService {

    /** The parsed CV; an error answer names its status ("CV_PARSING_TIMEOUT", ...). */
    @POST("api/v1/jobs/cv-parsing")
    suspend fun parseCv(): Response<CandidateProfileData>

    /** Saves one [section] of the candidate profile ("basic_info", "experience", ...). */
    @PUT("api/v1/jobs/candidate-profile/{section}")
    suspend fun saveSection(@Path("section") section: String, @Body value: JsonElement): Response<Unit>
}
