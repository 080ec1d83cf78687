/*
 * Holds fixed sample values for the apply-success page models and for a candidate profile settings
 * query response. They live as vals in a singleton object, which Kotlin initialises once, top to
 * bottom, on first access. Each value must therefore be declared after the values it uses. The two
 * private recommendations feed the public list, and that list feeds the page details together with
 * a list taken from JobAdRecommendationsMock.
 */
package com.syletia.jobs.ad.impl.utils.mock

import com.syletia.jobs.ad.impl.CandidateProfileSettingsQuery
import com.syletia.jobs.ad.impl.applysuccesspage.domain.model.ApplySuccessPageDetails
import com.syletia.jobs.ad.impl.applysuccesspage.domain.model.candidateprofile.CandidateProfileData
import com.syletia.jobs.ad.impl.applysuccesspage.domain.model.candidateprofile.CandidateProfileDetails
import com.syletia.jobs.ad.impl.applysuccesspage.domain.model.candidateprofile.LocationDetails
import com.syletia.jobs.ad.impl.applysuccesspage.domain.model.candidateprofile.LocationRange
import com.syletia.jobs.ad.impl.fragment.SettingsPageFragment
import com.syletia.jobs.candidateprofile.model.CandidateProfileLocation
import com.syletia.jobs.candidateprofile.model.CandidateProfileRecommendation
import com.syletia.jobs.candidateprofile.model.CandidateProfileSalary
import com.syletia.jobs.candidateprofile.model.CandidateProfileSalaryPeriod

object ApplySuccessPageMock {

    /**
     * Base recommendation. The second one differs only in advertId, the "1" suffix on the title
     * and the salary range (1000–2000 here, 4000–5000 there), so the two list entries can be told
     * apart.
     */
    private val gqlRecommendation = CandidateProfileRecommendation(
        advertId = "767031730",
        source = "source",
        publishedAt = "2022-07-06T08:44:12+01:00",
        title = "Młodsza Księgowa/ Młodszy Księgowy",
        salary = CandidateProfileSalary(
            min = 1000.0,
            max = 2000.0,
            period = CandidateProfileSalaryPeriod.MONTHLY,
            currency = "PLN"
        ),
        location = CandidateProfileLocation(
            city = "Gniezno",
            district = "Centrum"
        ),
        experienceLevel = "full_time",
        employmentType = "contract"
    )

    private val gqlRecommendation2 = CandidateProfileRecommendation(
        advertId = "767031731",
        source = "source",
        publishedAt = "2022-07-06T08:44:12+01:00",
        title = "Młodsza Księgowa/ Młodszy Księgowy" + "1",
        salary = CandidateProfileSalary(
            min = 4000.0,
            max = 5000.0,
            period = CandidateProfileSalaryPeriod.MONTHLY,
            currency = "PLN"
        ),
        location = CandidateProfileLocation(
            city = "Gniezno",
            district = "Centrum"
        ),
        experienceLevel = "full_time",
        employmentType = "contract"
    )

    /**
     * Order is fixed: the first recommendation, then the second, each taken through copy() of the
     * private value.
     */
    val gqlRecommendationsListMock = listOf(
        gqlRecommendation.copy(),
        gqlRecommendation2.copy()
    )

    /**
     * Passed into candidateProfileData below, so it has to stay declared above it.
     */
    val locationDetails = LocationDetails(
        name = "lokalizacja",
        longitude = 1,
        latitude = 2,
        range = LocationRange.TWO_KM
    )

    /**
     * The details are built positionally with null for every field except the third, which is an
     * empty list, following the CandidateProfileDetails constructor order.
     */
    val candidateProfileData = CandidateProfileData(
        locationId = 10,
        name = "Anna Nowak",
        locationDetails = locationDetails,
        candidateProfileDetails = CandidateProfileDetails(null, null, emptyList(), null, null, null),
        defaultLanguage = "pl"
    )

    /**
     * Positional arguments: the other-ad recommendations from JobAdRecommendationsMock, then the
     * list above, then a true flag.
     */
    val applySuccessPageDetailsMock = ApplySuccessPageDetails(
        JobAdRecommendationsMock.otherJobAdRecommendationsListMock,
        gqlRecommendationsListMock,
        true
    )

    /**
     * Both notification channels and marketing are null while isEmailSet and isPhoneSet are true;
     * every __typename holds the literal string "__typename".
     */
    val gqlSettingsQuery = CandidateProfileSettingsQuery.CandidateProfile(
        settings = CandidateProfileSettingsQuery.Settings(
            __typename = "__typename",
            settingsPageFragment = SettingsPageFragment(
                notifications = SettingsPageFragment.Notifications(
                    email = null,
                    push = null,
                    __typename = "__typename"
                ),
                marketing = null,
                isEmailSet = true,
                isPhoneSet = true,
                __typename = "__typename"
            )
        ),
        __typename = "__typename"
    )

}
