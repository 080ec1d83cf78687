package com.norravia.useraccounts.profile.data.source.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/** The signed-in user's account: its password, e-mail, CV, and the account itself. */
interface AccountApiService {

    @POST("api/v1/users/me/password")
    suspend fun changePassword(@Body request: PasswordChangeRequest)

    @POST("api/v1/users/me/email")
    suspend fun changeEmail(@Body request: EmailChangeRequest)

    @GET("api/v1/users/me/cv")
    suspend fun cv(): CvResponse

    @PUT("api/v1/users/me/cv")
    suspend fun uploadCv(@Body cv: CvResponse.Cv): CvResponse

    @DELETE("api/v1/users/me")
    suspend fun deleteAccount()
}

@Serializable
data class PasswordChangeRequest(
    @SerialName("current_password") val currentPassword: String,
    @SerialName("new_password") val newPassword: String,
)

@Serializable
data class EmailChangeRequest(val email: String, val password: String)

/** The CV that the user attached, if any; its content goes as base64. */
@Serializable
data class CvResponse(val data: Cv? = null) {
    @Serializable
    data class Cv(val name: String, val content: String? = null)
}
