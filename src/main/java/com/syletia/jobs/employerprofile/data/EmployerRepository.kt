package com.syletia.jobs.employerprofile.data

import com.syletia.jobs.employerprofile.domain.models.JobBenefit
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOfferList
import com.syletia.jobs.employerprofile.publicprofile.domain.model.CompanyContactInfo
import com.syletia.jobs.employerprofile.publicprofile.domain.model.CompanyHeadquarters
import com.syletia.jobs.employerprofile.publicprofile.domain.model.CompanyLocation
import com.syletia.jobs.employerprofile.publicprofile.domain.model.EmployerProfile
import com.syletia.jobs.employerprofile.publicprofile.domain.model.EmployerSocialSite
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException

/** The employer's profile and offers as the screens show them, and observing the employer. */
class EmployerRepository @Inject constructor(private val service: EmployerService) {

    /** The profile, with the employer's user id (to tell its owner) and their survey's address. */
    data class Employer(val profile: EmployerProfile, val userId: String?, val surveyUrl: String?)

    suspend fun getEmployer(employerId: String): Employer {
        val details = service.getEmployer(employerId).data
        return Employer(details.toProfile(), details.userId, details.surveyUrl)
    }

    /** The first of the employer's offers, as the profile shows them. */
    suspend fun getFirstJobOffers(employerId: String): EmployerJobOfferList {
        val response = service.getJobOffers(employerId, offset = 0, limit = PROFILE_OFFERS)
        return EmployerJobOfferList(response.data, response.totalCount)
    }

    suspend fun isObserved(employerId: String): Boolean = employerId in service.getObservedEmployers().data

    /**
     * Observes the employer or stops observing them; fails with [ObservedEmployersLimitException]
     * where the user observes as many searches as they may.
     */
    suspend fun setObserved(employerId: String, observe: Boolean) {
        val response = if (observe) service.observeEmployer(employerId) else service.unobserveEmployer(employerId)
        if (!response.isSuccessful) {
            val error = HttpException(response)
            throw if (response.code() == HttpURLConnection.HTTP_CONFLICT) ObservedEmployersLimitException(error) else error
        }
    }

    private fun EmployerDetails.toProfile() = EmployerProfile(
        id = id,
        companyName = companyName,
        description = description,
        logoUrl = logoUrl,
        bannerUrl = bannerUrl,
        companySize = companySize,
        industry = industry,
        tagline = tagline,
        companyWebsiteUrl = websiteUrl,
        socialSites = socials.mapNotNull { (site, link) ->
            when (site) {
                "facebook" -> EmployerSocialSite.FacebookSite(link)
                "linkedin" -> EmployerSocialSite.LinkedInSite(link)
                "twitter" -> EmployerSocialSite.TwitterSite(link)
                "youtube" -> EmployerSocialSite.YoutubeSite(link)
                "instagram" -> EmployerSocialSite.InstagramSite(link)
                else -> null
            }
        },
        benefits = benefits?.mapNotNull { JobBenefit.from(it) },
        employerRecruitmentProcesses = recruitmentProcesses,
        headquarters = headquarters?.let {
            CompanyHeadquarters(
                region = it.region,
                city = it.city,
                zipCode = it.zipCode,
                streetName = it.streetName,
                location = if (it.lat != null && it.lng != null) CompanyLocation(it.lat, it.lng) else null,
            )
        },
        contactInfo = if (phone != null || email != null) CompanyContactInfo(phone, email) else null,
    )

    companion object {
        const val PROFILE_OFFERS = 5
    }
}

/** The server refused to observe one more employer: the user observes as many searches as they may. */
class ObservedEmployersLimitException(cause: Throwable) : Exception(cause)
