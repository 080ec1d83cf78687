package com.syletia.jobs.employerprofile.publicprofile.domain.model

import com.syletia.jobs.employerprofile.domain.models.EmployerRecruitmentProcess
import com.syletia.jobs.employerprofile.domain.models.JobBenefit
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOfferList

/** An employer's public profile, as its page shows it. */
data class EmployerProfile(
    val id: String,
    val companyName: String,
    val description: String? = null,
    val logoUrl: String? = null,
    val bannerUrl: String? = null,
    val companySize: String? = null,
    val industry: String? = null,
    val tagline: String? = null,
    val companyWebsiteUrl: String? = null,
    val socialSites: List<EmployerSocialSite> = emptyList(),
    val benefits: List<JobBenefit>? = null,
    val jobOffersList: EmployerJobOfferList? = null,
    val employerRecruitmentProcesses: List<EmployerRecruitmentProcess>? = null,
    val headquarters: CompanyHeadquarters? = null,
    val contactInfo: CompanyContactInfo? = null,
) {
    companion object {
        /** A profile with nothing in it but its (empty) name, to show the page's frame. */
        fun getEmptySampleEmployerProfile() = EmployerProfile(id = "", companyName = "")
    }
}

data class CompanyHeadquarters(
    val region: String,
    val city: String,
    val zipCode: String,
    val streetName: String,
    val location: CompanyLocation? = null,
)

data class CompanyLocation(val lat: Double, val lng: Double)

data class CompanyContactInfo(val phone: String? = null, val email: String? = null)

/** A page of the employer on a social site; [trackingName] names the site in the events. */
sealed class EmployerSocialSite(val url: String, val trackingName: String) {
    class FacebookSite(link: String) : EmployerSocialSite(link, "facebook")
    class LinkedInSite(link: String) : EmployerSocialSite(link, "linkedin")
    class TwitterSite(link: String) : EmployerSocialSite(link, "twitter")
    class YoutubeSite(link: String) : EmployerSocialSite(link, "youtube")
    class InstagramSite(link: String) : EmployerSocialSite(link, "instagram")
}

/** Whether the user observes the employer: a search of the employer's offers that they keep. */
data class ObservedEmployer(val searchId: String?, val isObserved: Boolean)
