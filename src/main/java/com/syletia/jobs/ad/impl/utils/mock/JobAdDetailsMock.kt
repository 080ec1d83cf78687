/*
 * Holds fixed sample values for the job ad detail screen. It pairs Apollo query results (last
 * application, apply validation, job offer employer) with the domain models they correspond to. It
 * also holds formatted user profile variants that differ only in online state and last-seen text,
 * plus employer details in a short and a long form. All are vals of a singleton object, so
 * composite values such as mockJobAdDetails rely on top-to-bottom initialisation. Paired values
 * share fields such as the application id, so one can be checked against its counterpart.
 */
package com.syletia.jobs.ad.impl.utils.mock

import com.apollographql.apollo3.api.Error
import com.syletia.jobs.ad.impl.ApplyValidationQuery
import com.syletia.jobs.ad.impl.LastApplicationQuery
import com.syletia.jobs.ad.impl.jobad.domain.model.AdApplyCountResponse
import com.syletia.jobs.ad.impl.jobad.domain.model.EmployerParams
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdAppliesCount
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdDetails
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdEmployerDetails
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdFormattedUserProfile
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdLastApplication
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdUserProfile
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdUserProfileResponse
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdUserProfileResponseDetails
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdViewsCount
import com.syletia.jobs.ad.impl.jobad.domain.model.MessageResponseTime
import com.syletia.jobs.ad.joboffer.JobOfferQuery
import com.syletia.jobs.ad.model.EmployerData
import com.syletia.jobs.ad.model.JobAdsData
import com.syletia.jobs.employerprofile.domain.models.CompanyInfo
import com.syletia.jobs.employerprofile.domain.models.EmployerRecruitmentProcess
import com.syletia.jobs.employerprofile.domain.models.JobBenefit
import com.syletia.jobs.employerprofile.domain.models.RecruitmentStep
import java.util.Date

object JobAdDetailsMock {

    /**
     * Compile-time constant of 10, the same number given to JobAdViewsCount below.
     */
    const val count = 10
    /**
     * The clause ends with a trailing space, which any exact string comparison has to keep.
     */
    const val mockGdprClause = "By submitting your application for this position, you consent to the processing of your personal data by us for the purposes of the recruitment process, in accordance with the General Data Protection Regulation (GDPR) and our Data Protection Policy. "
    val mockJobAdViewsCount = JobAdViewsCount(10)

    /**
     * Domain form of gqlLastApplication: same applicationId, status and viewedAt, with createdAt
     * reduced to a day.month.year string.
     */
    val mockJobAdLastApplication = JobAdLastApplication(
        "30.01.2023",
        "57db166a-4fd8-4e48-95ca-e4b2a7d15e3e",
        "status",
        "0001-01-01T00:00:00Z"
    )

    val gqlLastApplication = LastApplicationQuery.LatestApplication(
        createdAt = "2023-01-30T14:37:43.177686893Z",
        applicationId = "57db166a-4fd8-4e48-95ca-e4b2a7d15e3e",
        status = "status",
        viewedAt = "0001-01-01T00:00:00Z",
        __typename = "CandidateProfileLatestApplication"
    )

    /**
     * Raw profile response: timestamps are ISO-8601 strings with nanosecond fractions, and both
     * response-time fields are null.
     */
    val jobAdUserProfileResponse = JobAdUserProfileResponse(
        details = JobAdUserProfileResponseDetails(
            online = false,
            lastSeen = "2023-01-24T13:32:32.177686893Z",
            messageResponseTime = MessageResponseTime(
                averageResponseTime = null,
                messageCount = null
            ),
            createdAt = "2022-07-06T08:44:12.177686893Z"
        )
    )

    /**
     * Epoch-millisecond Dates that match the lastSeen and createdAt strings of
     * jobAdUserProfileResponse to the second. The null third argument lines up with the empty
     * response-time data.
     */
    val jobAdUserProfile = JobAdUserProfile(
        false,
        Date(1674567152000L),
        null,
        Date(1657097052000L)
    )

    /**
     * The five formatted variants share memberSinceFormatted and a null response time. Only online
     * and lastSeenFormatted change, giving one case each for offline, online now, today, yesterday
     * and over a month ago.
     */
    val mockJobAdFormattedUserProfile = JobAdFormattedUserProfile(
        online = false,
        lastSeenFormatted = "Last seen 24.01.2023",
        messageResponseTimeFormatted = null,
        memberSinceFormatted = "On OLX since July 2022"
    )

    val mockJobAdFormattedUserProfileOnlineNow = JobAdFormattedUserProfile(
        online = true,
        lastSeenFormatted = "Online now",
        messageResponseTimeFormatted = null,
        memberSinceFormatted = "On OLX since July 2022"
    )

    val mockJobAdFormattedUserProfileToday = JobAdFormattedUserProfile(
        online = false,
        lastSeenFormatted = "Last seen today at 13:32",
        messageResponseTimeFormatted = null,
        memberSinceFormatted = "On OLX since July 2022"
    )

    val mockJobAdFormattedUserProfileYesterday = JobAdFormattedUserProfile(
        online = false,
        lastSeenFormatted = "Last seen yesterday at 13:32",
        messageResponseTimeFormatted = null,
        memberSinceFormatted = "On OLX since July 2022"
    )

    val mockJobAdFormattedUserProfileOverAMonth = JobAdFormattedUserProfile(
        online = false,
        lastSeenFormatted = "Last seen over a month ago",
        messageResponseTimeFormatted = null,
        memberSinceFormatted = "On OLX since July 2022"
    )

    /**
     * Short employer form: positional flag, description and name, a null fourth argument, a
     * visible company name and a profileId. gdprClause is null even though mockGdprClause exists
     * above.
     */
    val mockJobAdEmployerDetails = JobAdEmployerDetails(
        true,
        "Company Description",
        "Company Name",
        null,
        params = EmployerParams(
            isCompanyNameHidden = false,
            profileId = "TestUuid",
            companyInfoDTO = null
        ),
        gdprClause = null
    )

    /**
     * The copy keeps the first flag and the null fourth argument. It swaps in a long description
     * and a name with a trailing space. It hides the company name, drops profileId and adds
     * company info with two benefits and a single one-step recruitment process.
     */
    val mockJobAdEmployerDetailsForInfoSection = mockJobAdEmployerDetails.copy(
        companyDescription = "This is a very long description. This is a very long description." +
            "This is a very long description. This is a very long description." +
            "This is a very long description. This is a very long description. " +
            "This is a very long description. This a is very long description.",
        companyName = "Long Company name with two lines ",
        params = EmployerParams(
            isCompanyNameHidden = true,
            profileId = null,
            companyInfoDTO = CompanyInfo(
                benefits = listOf(
                    JobBenefit.ADDITIONAL_SOCIAL_BENEFITS,
                    JobBenefit.COMPANY_CAR
                ),
                recruitmentProcess = listOf(
                    EmployerRecruitmentProcess(
                        id = "id",
                        title = "Recruitment",
                        steps = listOf(
                            RecruitmentStep(
                                title = "title",
                                shortDescription = "description"
                            )
                        )
                    )
                ),
                emojisTagline = "Acme is the best but this tagline can be longer."
            )
        )
    )

    /**
     * Assembled from values declared above it, so it must stay after them.
     */
    val mockJobAdDetails = JobAdDetails(
        lastApplication = mockJobAdLastApplication,
        viewsCount = mockJobAdViewsCount,
        userProfile = mockJobAdFormattedUserProfile,
        shouldHideContactJobApplicant = true,
        jobAdEmployerDetails = mockJobAdEmployerDetails
    )

    /**
     * An empty list represents validation with no messages. The next value holds one error code,
     * and mockJobAdApplyValidationErrors wraps that same code in an Apollo Error with its
     * remaining four fields null.
     */
    val mockJobAdApplyValidationSuccess = ArrayList<String>()

    val mockJobAdApplyValidationSuccessErrors = arrayListOf("APPLICATIONS_LIMIT_REACHED_FOR_ADS")

    val mockJobAdApplyValidationErrors = arrayListOf<Error>(Error("APPLICATIONS_LIMIT_REACHED_FOR_ADS", null, null, null, null))

    /**
     * The __typename reuses the type name string used by gqlLastApplication.
     */
    val gqlApplyValidation = ApplyValidationQuery.ApplyValidation(
        isAllowedToApply = true,
        __typename = "CandidateProfileLatestApplication"
    )

    val mockJobAdAppliesCount = JobAdAppliesCount(true)

    val mockAdApplyCountResponse = AdApplyCountResponse(mockJobAdAppliesCount)

    /**
     * Query-level employer with a hidden company name and a null image URL, unlike
     * mockJobAdEmployerDetails, whose isCompanyNameHidden is false.
     */
    val mockJobOfferEmployer = JobOfferQuery.Employer(
        isCompanyNameHidden = true,
        shouldHideContactJobApplicant = false,
        companyName = "Company Name",
        companyDescription = "Company Description",
        companyImageUrl = null
    )

    /**
     * A single EmployerData instance that is shared under both keys below.
     */
    private val mockEmployerData = EmployerData("https://employer_image_url")

    /**
     * Maps the keys "1" and "2" to the same EmployerData instance.
     */
    val mockJobAdsData = JobAdsData(
        mapOf(
            "1" to mockEmployerData,
            "2" to mockEmployerData
        )
    )
}
