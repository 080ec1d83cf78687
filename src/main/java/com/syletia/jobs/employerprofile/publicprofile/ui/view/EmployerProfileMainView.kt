/*
 * Lays out a loaded employer profile as one vertically scrolling column of cards, in this order:
 * banner, basic info, additional info, optional benefits and recruitment process, job offers,
 * feedback survey and optional contact. Every card reads from the profile held by the Success
 * state. User taps are forwarded to the shared EmployerProfileActions callbacks, so the view keeps
 * no state of its own beyond scroll position. A preview renders it with an empty sample profile
 * while offers are still loading.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norravia.design.core.compose.OlxTheme
import com.norravia.ui.common.PreviewLightDark
import com.syletia.jobs.employerprofile.publicprofile.domain.model.EmployerProfile
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileActions
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileJobOffersUiState
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileScreenUiState
import com.syletia.jobs.employerprofile.publicprofile.ui.model.JobOffersHorizontalPagerActions

/**
 * Accepts only the Success state, so callers must handle loading and error before calling this;
 * isUserProfileOwner and observedOffersIds pass straight through to the job offers card.
 */
@Composable
internal fun EmployerProfileMainView(
    employerProfileUiState: EmployerProfileScreenUiState.Success,
    isUserProfileOwner: Boolean,
    observedOffersIds: Set<String>,
    actions: EmployerProfileActions,
    modifier: Modifier = Modifier
) {
    val employerProfile = employerProfileUiState.employerProfile
    // rememberScrollState keeps the scroll offset across recompositions, and the order of the
    // children below is their on-screen order.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CompanyBannerView(bannerUrl = employerProfile.bannerUrl)

        EmployerInfoCard(
            employerProfile = employerProfile,
        )

        EmployerAdditionalInfoCard(
            employerProfile = employerProfile,
            actions = actions,
        )

        // When benefits is null the card is left out entirely; recruitment processes and
        // headquarters below follow the same rule.
        employerProfile.benefits?.let {
            EmployerBenefitsCard(
                benefits = it,
            )
        }

        employerProfile.employerRecruitmentProcesses?.let {
            EmployerRecruitmentProcessCard(
                recruitmentProcessList = it,
                onRecruitmentProcessTabClick = { actions.onRecruitmentProcessTabClick() },
            )
        }

        // Unlike the optional cards, the job offers card always appears; its loading, error and
        // content cases come from jobOffersUiState, which is separate from the profile data.
        EmployerJobOffersCard(
            list = employerProfile.jobOffersList,
            jobOffersUiState = employerProfileUiState.jobOffersUiState,
            isProfileOwner = isUserProfileOwner,
            observedOffersIds = observedOffersIds,
            horizontalPagerActions = JobOffersHorizontalPagerActions(
                onSeeAllOffersClick = { actions.onSeeAllJobOffersClick() },
                onChangeObservedStatusClick = { actions.onChangeJobOfferObservedStatusClick(it) },
                onJobOfferClick = { actions.onJobOfferClick(it) },
                onErrorClick = { actions.onJobOffersErrorClick() },
                onPostJobOfferClick = { actions.onPostJobOfferClick() }
            )
        )

        EmployerProfileSurveyCard(
            onShareFeedbackClick = { actions.onShareFeedbackClick() }
        )

        // Contact info and company name are shown only when headquarters is present.
        employerProfile.headquarters?.let {
            CompanyContactCard(
                headquarters = it,
                contactInfo = employerProfile.contactInfo,
                companyName = employerProfile.companyName,
            )
        }
    }
}

/**
 * Renders the view for the owner, with no observed offers, in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun EmployerProfileMainViewPreview() {
    OlxTheme {
        EmployerProfileMainView(
            employerProfileUiState = EmployerProfileScreenUiState.Success(
                employerProfile = EmployerProfile.getEmptySampleEmployerProfile(),
                jobOffersUiState = EmployerProfileJobOffersUiState.Loading,
            ),
            isUserProfileOwner = true,
            observedOffersIds = emptySet(),
            actions = EmployerProfileActions()
        )
    }
}
