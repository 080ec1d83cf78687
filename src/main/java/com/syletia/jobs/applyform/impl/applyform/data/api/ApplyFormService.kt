package com.syletia.jobs.applyform.impl.applyform.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The candidate profile, its CV and attachments, and the applications sent, of the jobs area. */
interface ApplyFormService {

    /** The profile's sections by name ("basic_info", "cv", "visibility", ...). */
    @GET("api/v1/jobs/candidate-profile")
    suspend fun getCandidateProfile(): JsonObject

    @PUT("api/v1/jobs/candidate-profile/{section}")
    suspend fun saveSection(@Path("section") section: String, @Body value: JsonElement): Response<Unit>

    @PUT("api/v1/jobs/candidate-profile/cv")
    suspend fun uploadCv(@Body file: FileUpload): Response<AttachmentResponse>

    @DELETE("api/v1/jobs/candidate-profile/cv")
    suspend fun removeCv(): Response<Unit>

    @GET("api/v1/jobs/candidate-profile/cv/content")
    suspend fun downloadCv(): Response<ResponseBody>

    @POST("api/v1/jobs/attachments")
    suspend fun uploadAttachment(@Body file: FileUpload): Response<AttachmentResponse>

    @POST("api/v1/jobs/ads/{adId}/applications")
    suspend fun sendApplication(@Path("adId") adId: String, @Body application: ApplicationRequest): Response<Unit>
}

/** A file as it goes to the server: its name, and its content as base64. */
@Serializable
data class FileUpload(val name: String, val content: String)

@Serializable
data class AttachmentResponse(val data: Attachment) {
    @Serializable
    data class Attachment(val id: String, val name: String)
}

@Serializable
data class ApplicationRequest(
    val name: String,
    val surname: String,
    val email: String,
    val phone: String,
    val message: String,
    @SerialName("cv_attached") val cvAttached: Boolean,
    @SerialName("cp_attached") val cpAttached: Boolean,
    val attachments: List<String>,
)

/** The basic info section of the candidate profile. */
@Serializable
data class BasicInfoSection(
    val name: String? = null,
    val surname: String? = null,
    val email: String? = null,
    val phone: String? = null,
)
