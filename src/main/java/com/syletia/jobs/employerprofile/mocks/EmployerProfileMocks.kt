/*
 * Builds fixed sample data for the employer profile feature at each layer it passes through:
 * domain models, a screen UI state, the data-layer profile details and response, and the records
 * for observing an employer. Most values come from shared constants, so the domain EmployerProfile
 * and the data-layer EmployerProfileDetails carry matching ids, names, contact details, social
 * links, coordinates and benefits. A mapping between the two can therefore be checked against the
 * other fixture. The observed-employer fixtures are tied together the same way through searchId
 * and employerId.
 */
package com.syletia.jobs.employerprofile.mocks

import com.syletia.jobs.employerprofile.domain.models.EmployerRecruitmentProcess
import com.syletia.jobs.employerprofile.domain.models.JobBenefit
import com.syletia.jobs.employerprofile.domain.models.RecruitmentStep
import com.syletia.jobs.employerprofile.impl.GetEmployerProfileQuery
import com.syletia.jobs.employerprofile.impl.type.Industry
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOfferList
import com.syletia.jobs.employerprofile.publicprofile.data.model.EmployerProfileDetails
import com.syletia.jobs.employerprofile.publicprofile.data.model.EmployerResponse
import com.syletia.jobs.employerprofile.publicprofile.data.model.EmployerResponseDetails
import com.syletia.jobs.employerprofile.publicprofile.data.model.ObservedEmployerDetails
import com.syletia.jobs.employerprofile.publicprofile.data.model.ObservedEmployersResponse
import com.syletia.jobs.employerprofile.publicprofile.data.model.SocialsUrls
import com.syletia.jobs.employerprofile.publicprofile.domain.model.CompanyContactInfo
import com.syletia.jobs.employerprofile.publicprofile.domain.model.CompanyHeadquarters
import com.syletia.jobs.employerprofile.publicprofile.domain.model.CompanyLocation
import com.syletia.jobs.employerprofile.publicprofile.domain.model.EmployerProfile
import com.syletia.jobs.employerprofile.publicprofile.domain.model.EmployerSocialSite
import com.syletia.jobs.employerprofile.publicprofile.domain.model.ObservedEmployer
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileJobOffersUiState
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileScreenUiState
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Holds every fixture as a property of one singleton; initializers run top to bottom, and each
 * fixture only uses values declared above it.
 */
object EmployerProfileMocks {

    /**
     * Reused as the employer reference in observedEmployerDetails, observedEmployerParamsMap and
     * the search param of mockedObservedEmployersResponse, so those three describe the same
     * employer.
     */
    const val employerId = "employerId"
    /**
     * First of two recruitment processes with distinct ids and two steps each; both go into
     * employerProfile.recruitmentProcesses in this order.
     */
    val employerEmployerRecruitmentProcess1 =
        EmployerRecruitmentProcess(
            id = "1",
            title = "Process 1",
            steps = listOf(
                RecruitmentStep(title = "title 1", description = "description1"),
                RecruitmentStep(title = "title 2", description = "description2")
            )
        )

    /**
     * Its step titles continue the numbering of the first process (3 and 4), so steps from the two
     * processes can be told apart.
     */
    val employerEmployerRecruitmentProcess2 =
        EmployerRecruitmentProcess(
            id = "2",
            title = "Process 2",
            steps = listOf(
                RecruitmentStep(title = "title 3", description = "description3"),
                RecruitmentStep(title = "title 4", description = "description4")
            )
        )

    /**
     * Domain benefits, nine entries, in the same order as responseBenefits, so index i of one list
     * corresponds to index i of the other.
     */
    val jobBenefits = listOf(
        JobBenefit.ADDITIONAL_SOCIAL_BENEFITS,
        JobBenefit.COMPANY_CAR,
        JobBenefit.CHILDCARE_SUPPORT,
        JobBenefit.EMPLOYEE_REFERRAL_PROGRAM,
        JobBenefit.DENTAL_CARE,
        JobBenefit.DRINKS_AT_THE_OFFICE,
        JobBenefit.FRUITS_AT_THE_OFFICE,
        JobBenefit.EMPLOYEE_DISCOUNTS,
        JobBenefit.EDUCATION_BUDGET
    )

    /**
     * Response-side counterpart of jobBenefits, written with the fully qualified BenefitType enum.
     * It feeds employerProfileDetails.benefits, while jobBenefits goes into
     * employerProfile.benefits.
     */
    val responseBenefits = listOf(
        com.syletia.jobs.employerprofile.impl.type.BenefitType.ADDITIONAL_SOCIAL_BENEFITS,
        com.syletia.jobs.employerprofile.impl.type.BenefitType.COMPANY_CAR,
        com.syletia.jobs.employerprofile.impl.type.BenefitType.CHILDCARE_SUPPORT,
        com.syletia.jobs.employerprofile.impl.type.BenefitType.EMPLOYEE_REFERRAL_PROGRAM,
        com.syletia.jobs.employerprofile.impl.type.BenefitType.DENTAL_CARE,
        com.syletia.jobs.employerprofile.impl.type.BenefitType.DRINKS_AT_THE_OFFICE,
        com.syletia.jobs.employerprofile.impl.type.BenefitType.FRUITS_AT_THE_OFFICE,
        com.syletia.jobs.employerprofile.impl.type.BenefitType.EMPLOYEE_DISCOUNTS,
        com.syletia.jobs.employerprofile.impl.type.BenefitType.EDUCATION_BUDGET
    )

    /**
     * ISO 8601 instant in UTC (the trailing Z), kept as a raw string and passed unchanged into
     * employerResponse.
     */
    const val registrationDate = "2023-09-26T05:06:00Z"

    /**
     * Street number and name are kept apart because the data-layer headquarters takes them as
     * separate fields, while the domain headquarters joins them.
     */
    private const val streetNumber = "0"
    private const val streetName = "Street Name"
    /**
     * Shared by both headquarters fixtures, so the domain location and the data-layer lat and lng
     * hold the same coordinates.
     */
    private val companyLocation =
        CompanyLocation(
            lat = 52.399067,
            lng = 16.931260
        )

    /**
     * streetName becomes "Street Name 0": the name, one space, then the number. The data-layer
     * fixture keeps "Street Name" and "0" as separate values.
     */
    val headquarters =
        CompanyHeadquarters(
            region = "Region",
            city = "city",
            zipCode = "00-000",
            streetName = "$streetName $streetNumber",
            location = companyLocation
        )

    const val phone = "+48 900 000 000"
    const val email = "email@company.example"

    /**
     * Built from the phone and email constants, which employerProfileDetails also uses directly,
     * so both layers expose the same contact values.
     */
    val companyContactInfo =
        CompanyContactInfo(
            phone = phone,
            email = email
        )

    /**
     * Plain words rather than full URLs. Each is used once in a socialSites entry of
     * employerProfile and once in SocialsUrls of employerProfileDetails.
     */
    const val facebookUrl = "facebook"
    const val linkedinUrl = "linkedin"
    const val twitterUrl = "twitter"
    const val youtubeUrl = "youtube"
    const val instagramUrl = "instagram"

    /**
     * logoUrl and backgroundImage are null, and the job offer list is empty; the other fields hold
     * values. socialSites has one entry for each of the five site types, using the link constants
     * above.
     */
    val employerProfile =
        EmployerProfile(
            id = "1",
            companyName = "Beep Taxi Corp S/A",
            description = """Beep Taxi provides not only postal services, but also banking, insurance and logistics services. There are over 7.5 thousand outlets, agencies and branches all over the country, which are attended by both individual and business clients.

In 2021, Beep Taxi won the TOP Marka competition for the fourth time in a row, taking first place in the category of courier companies. In 2020, Beep Taxi won the title of "Trustworthy Employer" in the Disabled-Friendly Company category.

The strength and competitive advantage of Beep Taxi are its employees. We employ almost 70,000 people. people with various qualifications and competences, including many people from the local labor market. We give our employees the opportunity to develop through participation in training, internal recruitment and numerous competitions and project teams. Candidates can find many job offers for various positions and join our employees in the following departments: IT, marketing, HR, administration, strategy or finance and accounting.""",
            logoUrl = null,
            yearOfFoundation = "At OLX since April 2023",
            companySize = "751-1000",
            industry = "Industry example",
            tagline = "Where now meets next ",
            companyWebsiteUrl = "https://www.company.example",
            socialSites = listOf(
                EmployerSocialSite.FacebookSite(
                    link = facebookUrl
                ),
                EmployerSocialSite.LinkedInSite(
                    link = linkedinUrl
                ),
                EmployerSocialSite.TwitterSite(
                    link = twitterUrl
                ),
                EmployerSocialSite.YoutubeSite(
                    link = youtubeUrl
                ),
                EmployerSocialSite.InstagramSite(
                    link = instagramUrl
                )
            ),
            benefits = jobBenefits,
            jobOffers = EmployerJobOfferList(
                offers = emptyList()
            ),
            recruitmentProcesses = listOf(employerEmployerRecruitmentProcess1, employerEmployerRecruitmentProcess2),
            headquarters = headquarters,
            contactInfo = companyContactInfo,
            backgroundImage = null
        )

    /**
     * Success screen state wrapping employerProfile, with the job offers section set to Content.
     */
    val employerProfileSuccessUiState =
        EmployerProfileScreenUiState.Success(
            employerProfile = employerProfile,
            jobOffersUiState = EmployerProfileJobOffersUiState.Content
        )

    /**
     * Most fields are copied from employerProfile, so a mapping test can compare its result with
     * that fixture. Each headquarters?.x.orEmpty() turns a missing value into an empty string;
     * headquarters is set here, so region becomes "Region". industry is given an enum value
     * directly rather than derived from employerProfile's string, backgroundImages is empty and
     * video is null.
     */
    val employerProfileDetails =
        EmployerProfileDetails(
            id = employerProfile.id,
            companyName = employerProfile.companyName,
            tagline = employerProfile.tagline,
            description = employerProfile.description,
            logoUrl = employerProfile.logoUrl,
            companySize = employerProfile.companySize,
            industry = Industry.AGRICULTURE_FORESTRY_AND_FISHING,
            companyWebsiteUrl = employerProfile.companyWebsiteUrl,
            socialsUrls = SocialsUrls(
                facebook = facebookUrl,
                instagram = instagramUrl,
                twitter = twitterUrl,
                linkedin = linkedinUrl,
                youtube = youtubeUrl
            ),
            backgroundImages = emptyList(),
            benefits = responseBenefits,
            headquarters = GetEmployerProfileQuery.Headquarters(
                region = employerProfile.headquarters?.region.orEmpty(),
                city = employerProfile.headquarters?.city.orEmpty(),
                zipCode = employerProfile.headquarters?.zipCode.orEmpty(),
                lat = companyLocation.lat,
                lng = companyLocation.lng,
                streetName = streetName,
                streetNumber = streetNumber
            ),
            phone = phone,
            email = email,
            video = null
        )
    /**
     * Offer counts for the empty case, zero, and for a non-zero case.
     */
    const val noOffersCount = 0
    const val manyOffersCount = 99
    /**
     * Built from registrationDate alone.
     */
    val employerResponse =
        EmployerResponse(
            EmployerResponseDetails(
                registrationDate = registrationDate
            )
        )

    const val employerUuid = "employerUuid"
    const val userId = "userId"
    const val searchId = "searchId"

    /**
     * The observed state carries the searchId. notObservedEmployer pairs isObserved false with a
     * null searchId, so the two fixtures cover both states.
     */
    val observedEmployer =
        ObservedEmployer(
            searchId = searchId,
            isObserved = true
        )
    const val notObservedId = "notObservedId"
    val notObservedEmployer =
        ObservedEmployer(
            searchId = null,
            isObserved = false
        )
    /**
     * Links searchId to employerId, the same pair that is encoded in
     * mockedObservedEmployersResponse, so a result parsed from that response can be compared with
     * this fixture.
     */
    val observedEmployerDetails =
        ObservedEmployerDetails(
            searchId = searchId,
            employerUuid = employerId
        )
    /**
     * Single-entry map keyed "user_id", matching both the name and the inner key of the search
     * param in mockedObservedEmployersResponse.
     */
    val observedEmployerParamsMap =
        mapOf("user_id" to employerId)

    /**
     * One page of observed searches with a single entry, whose id is searchId and whose "user_id"
     * search param wraps employerId in a JsonObject. The counts are 10 total, 5 new and 1 for
     * newOffersSum, and both the notify and menu flags are false. All four links are null, and the
     * final argument is passed positionally as null.
     */
    val mockedObservedEmployersResponse =
        ObservedEmployersResponse(
            data = listOf(
                ObservedEmployersResponse.Data(
                    id = searchId,
                    notify = false,
                    isAddedToUserMenu = false,
                    count = 10,
                    newCount = 5,
                    newOffersSum = 1,
                    searchParams = listOf(
                        ObservedEmployersResponse.SearchParam(
                            id = null,
                            name = "user_id",
                            value = JsonObject(mapOf("user_id" to JsonPrimitive(employerId))),
                            displayValue = null
                        )
                    ),
                    browserUrls = ObservedEmployersResponse.SearchLabels(null)
                )
            ),
            metadata = ObservedEmployersResponse.Metadata(
                currentPage = 1
            ),
            links = ObservedEmployersResponse.Links(null, null, null, null),
            null
        )
}
