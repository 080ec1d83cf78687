/*
 * Declares the Retrofit HTTP calls for employers in the jobs area and the kotlinx.serialization
 * shapes of their JSON bodies. getEmployer returns the profile details, getJobOffers returns one
 * slice of offers with the total count and the cities and categories to filter by, and
 * getObservedEmployers returns the ids the user observes. The observe and unobserve calls return a
 * raw Response<Unit>, so a failing status comes back to the caller to read instead of being
 * thrown. Snake_case JSON keys map to camelCase through @SerialName, and optional fields have
 * defaults so a missing key still decodes.
 */
package com.syletia.jobs.employerprofile.data

import com.syletia.jobs.employerprofile.domain.models.EmployerRecruitmentProcess
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOffer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Employers of the jobs area: their public profiles, their offers, and which ones the user observes. */
interface EmployerService {

    /**
     * The body is returned directly, not wrapped in Response, so a non-2xx status surfaces as a
     * thrown HttpException.
     */
    @GET("api/v1/jobs/employers/{id}")
    suspend fun getEmployer(@Path("id") employerId: String): EmployerResponse

    /** The employer's offers from [offset] on, that [query], [city] and [categoryId] find. */
    @GET("api/v1/jobs/employers/{id}/offers")
    suspend fun getJobOffers(
        @Path("id") employerId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String? = null,
        @Query("city") city: String? = null,
        @Query("category_id") categoryId: String? = null,
    ): JobOffersResponse

    /**
     * EmployerRepository.isObserved checks whether an employer id is in this list.
     */
    @GET("api/v1/jobs/observed-employers")
    suspend fun getObservedEmployers(): ObservedEmployersResponse

    /** Fails with 409 where the user observes as many searches as they may. */
    @PUT("api/v1/jobs/observed-employers/{id}")
    suspend fun observeEmployer(@Path("id") employerId: String): Response<Unit>

    /**
     * Same path as observeEmployer but with DELETE; EmployerRepository.setObserved turns any
     * unsuccessful status into an HttpException.
     */
    @DELETE("api/v1/jobs/observed-employers/{id}")
    suspend fun unobserveEmployer(@Path("id") employerId: String): Response<Unit>
}

/**
 * The employer sits under a top-level "data" key.
 */
@Serializable
data class EmployerResponse(val data: EmployerDetails)

/**
 * Only id and companyName lack defaults, so a body missing either fails to decode.
 * EmployerRepository.toProfile keeps only the five social sites it knows and drops other keys.
 */
@Serializable
data class EmployerDetails(
    val id: String,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("company_name") val companyName: String,
    val tagline: String? = null,
    val description: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("banner_url") val bannerUrl: String? = null,
    @SerialName("company_size") val companySize: String? = null,
    val industry: String? = null,
    @SerialName("website_url") val websiteUrl: String? = null,
    val socials: Map<String, String> = emptyMap(),
    val benefits: List<String>? = null,
    @SerialName("recruitment_processes") val recruitmentProcesses: List<EmployerRecruitmentProcess>? = null,
    val headquarters: Headquarters? = null,
    val phone: String? = null,
    val email: String? = null,
    @SerialName("survey_url") val surveyUrl: String? = null,
) {
    /**
     * Address parts default to empty strings rather than null; the repository builds a map
     * location only when both lat and lng are present.
     */
    @Serializable
    data class Headquarters(
        val region: String = "",
        val city: String = "",
        @SerialName("zip_code") val zipCode: String = "",
        @SerialName("street_name") val streetName: String = "",
        val lat: Double? = null,
        val lng: Double? = null,
    )
}

/**
 * Every field has a default, so an empty JSON object decodes to no offers and totalCount 0. The
 * offers view model stops paging when the next offset reaches totalCount.
 */
@Serializable
data class JobOffersResponse(
    val data: List<EmployerJobOffer> = emptyList(),
    @SerialName("total_count") val totalCount: Int = 0,
    /** The cities and categories of all the employer's offers, to filter them by. */
    val cities: List<String> = emptyList(),
    val categories: List<Category> = emptyList(),
) {
    /**
     * id goes back to the server as the category_id query; name is what the filter menu shows.
     */
    @Serializable
    data class Category(val id: String, val name: String)
}

@Serializable
data class ObservedEmployersResponse(val data: List<String> = emptyList())
