/*
 * Renders the complete job ad screen as a Compose Scaffold, with a top bar, a bottom bar, a
 * snackbar host and a vertically scrolling body. The body shows the ad details card, then the
 * employer card, an advertisement slot and two recommendation lists. All data arrives as prepared
 * state objects, and every user interaction is passed out through the callbacks in JobAdActions.
 * The view keeps no state of its own except the scroll position. JobAdMainPreview drives it with
 * sample data, and GdprView is a small helper that emits the clause text only when one exists.
 */
package com.syletia.jobs.ad.impl.jobad.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.ad.ui.widgets.AdIdReportView
import com.norravia.design.components.OlxDivider
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.ui.common.PreviewLongLightDark
import com.syletia.jobs.ad.impl.jobad.JobAdViewModel
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdBaxterAds
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdBottomBarDetails
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdChatDetails
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdDetails
import com.syletia.jobs.ad.impl.jobad.domain.model.JobAdOwnerActionsDetails
import com.syletia.jobs.ad.impl.jobad.ui.JobAdActions
import com.syletia.jobs.ad.impl.jobad.ui.bars.JobAdBottomBar
import com.syletia.jobs.ad.impl.jobad.ui.bars.JobAdTopBar
import com.syletia.jobs.ad.impl.jobad.ui.sections.AdvertisementView
import com.syletia.jobs.ad.impl.jobad.ui.sections.AskEmployerView
import com.syletia.jobs.ad.impl.jobad.ui.sections.DescriptionView
import com.syletia.jobs.ad.impl.jobad.ui.sections.LastApplyDateView
import com.syletia.jobs.ad.impl.jobad.ui.sections.LocationView
import com.syletia.jobs.ad.impl.jobad.ui.sections.MainParametersView
import com.syletia.jobs.ad.impl.jobad.ui.sections.TitleTagsView
import com.syletia.jobs.ad.impl.jobad.ui.sections.infoview.CompanyProfileInfoView
import com.syletia.jobs.ad.impl.jobad.ui.sections.infoview.UserInfoView
import com.syletia.jobs.ad.impl.jobad.ui.sections.recommendations.MoreFromSellerView
import com.syletia.jobs.ad.impl.jobad.ui.sections.recommendations.OtherRecommendationsView
import com.syletia.jobs.ad.impl.phones.ui.AdPhonesProvider
import com.syletia.jobs.ad.impl.recommendations.domain.model.JobAdRecommendations
import com.syletia.jobs.ad.model.JobAd
import com.syletia.jobs.design.AdAdditionalParamsFlow
import com.syletia.jobs.employerprofile.ui.GdprClauseExpandableText

@Composable
private fun GdprView(
    gdprClause: String?
) {
    // Null and empty clauses render nothing at all, not even the horizontal padding. For example,
    // "" fails takeIf, becomes null, and let is skipped.
    gdprClause?.takeIf { it.isNotEmpty() }?.let { clause ->
        GdprClauseExpandableText(
            gdprClause = clause,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

@PreviewLongLightDark
@Composable
fun JobAdMainPreview() {
    // The preview is wrapped in OlxTheme so the screen renders with the app theme in both the
    // light and dark previews.
    OlxTheme {
        // This takes only the first sample from the provider, and first() throws if the provider
        // yields no values.
        val previewData = JobAdStateProvider().values.first()
        JobAdMainView(
            modifier = Modifier,
            jobAd = previewData.jobAd,
            jobAdDetails = previewData.jobAdDetails,
            jobAdRecommendations = previewData.jobAdRecommendations,
            jobAdChatDetails = previewData.jobAdChatDetails,
            jobAdBaxterAds = previewData.jobAdBaxterAds,
            phonesUiState = previewData.phonesUiState,
            applyFormUiState = previewData.applyForm,
            ownerActionsDetails = previewData.ownerActionsDetails,
            snackbarHostState = previewData.snackbarHostState,
            isFavoriteAd = previewData.isFavoriteAd,
            actions = previewData.actions
        )
    }
}

/**
 * The passed modifier is applied only to the scrolling content column, not to the Scaffold.
 * jobAdDetails.isOwnAd feeds both bars, so the top and bottom bars always agree on whether the
 * viewer owns the ad.
 */
@Composable
fun JobAdMainView(
    modifier: Modifier,
    jobAd: JobAd,
    jobAdDetails: JobAdDetails,
    jobAdRecommendations: JobAdRecommendations,
    jobAdChatDetails: JobAdChatDetails,
    jobAdBaxterAds: JobAdBaxterAds,
    phonesUiState: AdPhonesProvider.UiState,
    applyFormUiState: JobAdViewModel.ApplyFormValidationUiState,
    ownerActionsDetails: JobAdOwnerActionsDetails,
    snackbarHostState: SnackbarHostState,
    isFavoriteAd: Boolean,
    actions: JobAdActions
) {
    // Scaffold supplies innerPadding equal to the space the bars take. Padding is applied before
    // verticalScroll, so the scroll viewport itself is inset and content never slides under the
    // bars. rememberScrollState keeps the offset across recompositions.
    Scaffold(
        topBar = {
            JobAdTopBar(
                isFavoriteAd = isFavoriteAd,
                isOwnAd = jobAdDetails.isOwnAd,
                onBack = actions.onBackPressAction,
                onShare = actions.onShareAdAction,
                onFavourite = actions.onFavoriteAdToggleAction
            )
        },
        bottomBar = {
            JobAdBottomBar(
                details = JobAdBottomBarDetails(
                    phones = phonesUiState,
                    applyForm = applyFormUiState,
                    isOwnAd = jobAdDetails.isOwnAd,
                    isSmsSupported = jobAd.contact.isPhone,
                    isApplyFormAvailable = jobAd.isApplyFormAvailable,
                    isExternalApplyOffer = jobAd.isExternalApplyOffer,
                    isLessThanFiveAppliesCount = jobAdDetails.isLessThanFiveAppliesCount
                ),
                chatUiState = jobAdChatDetails,
                ownerBottomBarDetails = ownerActionsDetails,
                onCallSmsAction = actions.onCallSmsOpenAction,
                onApplyFormOpenAction = actions.onApplyFormOpenAction
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        backgroundColor = tokens.global.backgroundGlobalSecondary
    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
        ) {

            // The first card rounds only its bottom corners, so its top edge meets the top bar
            // squarely. Elevation is 0, so the cards are separated from each other only by the
            // contrast between the primary card colour and the secondary Scaffold background.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp),
                backgroundColor = tokens.global.backgroundGlobalPrimary,
                elevation = 0.dp,
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // onSeeEmployerClickAction is shared by several entry points on this screen,
                    // and the string argument tells them apart, here "top_logo". The employer
                    // params may be null when there are no employer details.
                    TitleTagsView(
                        postedTimeAgo = jobAd.jobAdFormattedDetails.adDateString,
                        title = jobAd.title,
                        userLogo = jobAd.userLogo,
                        isMatched = jobAd.isMatched,
                        isUrgent = jobAd.jobAdFormattedDetails.isUaFlag,
                        isEmployerVerified = jobAdDetails.jobAdEmployerDetails?.isEmployerVerified,
                        onSeeCompanyClick = {
                            actions.onSeeEmployerClickAction(
                                jobAdDetails.jobAdEmployerDetails?.params,
                                "top_logo"
                            )
                        }
                    )
                    // Every divider in this file is inset by 16dp horizontally, matching the
                    // horizontal padding used by the section content.
                    OlxDivider(modifier = Modifier.padding(horizontal = 16.dp))
                    // lastApplyDate is null whenever lastApplication is null, so the view receives
                    // no date for ads the user has not applied to.
                    LastApplyDateView(
                        lastApplyDate = jobAdDetails.lastApplication?.date,
                        onSeeMyApplications = actions.onSeeMyApplicationsAction
                    )

                    // Salary, location, contract type and working hours all come pre-formatted
                    // from jobAdFormattedDetails. No formatting happens here.
                    MainParametersView(
                        salary = jobAd.jobAdFormattedDetails.salaryText,
                        location = jobAd.jobAdFormattedDetails.locationText,
                        contractType = jobAd.jobAdFormattedDetails.contractTypeText,
                        workingHours = jobAd.jobAdFormattedDetails.workingHoursText,
                        onMapAction = actions.onMapLocationAction
                    )

                    // includeAdditionalInfo is false, so only the plain parameter flow is shown.
                    // The asymmetric padding, 4dp on top and 12dp at the bottom, spaces it from
                    // the parameters above and the divider below.
                    AdAdditionalParamsFlow(
                        parameters = jobAd.params,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
                        includeAdditionalInfo = false
                    )
                    OlxDivider(modifier = Modifier.padding(horizontal = 16.dp))
                    DescriptionView(descriptionText = jobAd.description)
                    // A Spacer with 4dp padding on every side adds 4dp above and 4dp below, giving
                    // an 8dp vertical gap between the description and the GDPR clause.
                    Spacer(modifier = Modifier.padding(4.dp))
                    // The clause is null when there are no employer details, and GdprView then
                    // draws nothing.
                    GdprView(gdprClause = jobAdDetails.jobAdEmployerDetails?.gdprClause)
                    OlxDivider(modifier = Modifier.padding(horizontal = 16.dp))
                    LocationView(ad = jobAd, onMapAction = actions.onMapLocationAction)
                    OlxDivider(modifier = Modifier.padding(horizontal = 16.dp))
                    // The view count is null when adViewsCount is missing. The smaller 6dp start
                    // padding differs from the 16dp used elsewhere.
                    AdIdReportView(
                        modifier = Modifier.padding(start = 6.dp, top = 4.dp, bottom = 4.dp),
                        adId = jobAd.id,
                        adViewsCount = jobAdDetails.adViewsCount?.count,
                        onReportAdAction = actions.onReportAdAction
                    )
                }
            }
            // The second card is rounded on all corners and offset 4dp from the first, so a strip
            // of the secondary background shows between them.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                shape = RoundedCornerShape(4.dp),
                backgroundColor = tokens.global.backgroundGlobalPrimary,
                elevation = 0.dp,
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Employers with a company profile get the profile card, everyone else the plain user info
                    if (jobAdDetails.jobAdEmployerDetails?.params?.hasProfile == true) {
                        // Because the check above is "== true", reaching this branch rules out
                        // null employer details. That is why params is read here without a safe
                        // call.
                        CompanyProfileInfoView(
                            jobAdEmployerDetails = jobAdDetails.jobAdEmployerDetails,
                            onPhotoClickAction = { touchPoint ->
                                actions.onSeeEmployerClickAction(
                                    jobAdDetails.jobAdEmployerDetails.params,
                                    touchPoint
                                )
                            },
                            onSeeMoreAction = { touchPointButton ->
                                actions.onCompanyInfoClickAction(touchPointButton)
                            }
                        )
                    } else {
                        // This branch also covers ads with no employer details at all, so the
                        // params passed to the callback may be null here.
                        UserInfoView(
                            user = jobAd.user,
                            otherAds = jobAdDetails.userProfile,
                            onSeeEmployerClickAction = { touchPoint ->
                                actions.onSeeEmployerClickAction(
                                    jobAdDetails.jobAdEmployerDetails?.params,
                                    touchPoint
                                )
                            }
                        )
                    }

                    // The divider is drawn only together with AskEmployerView, so no stray divider
                    // appears when asking the employer is unavailable.
                    if (jobAdChatDetails.isAskEmployerAvailable) {
                        OlxDivider(modifier = Modifier.padding(horizontal = 16.dp))
                        AskEmployerView(onAskEmployerAction = actions.onAskEmployerAction)
                    }
                }
            }
            // The advertisement slot sits outside both cards. It receives the whole ads object and
            // also its bottom view separately.
            AdvertisementView(
                adBaxterAds = jobAdBaxterAds,
                adBaxterView = jobAdBaxterAds.baxterAdBottomView
            )

            // Both recommendation lists share the same click and favourite-toggle callbacks. The
            // "see all" link reuses the employer callback with the "see_all" label.
            MoreFromSellerView(
                recommendations = jobAdRecommendations.sellerAdsRecommendationsList,
                onRecommendedAdClickAction = actions.onRecommendedAdClickAction,
                onSeeAllEmployerAds = {
                    actions.onSeeEmployerClickAction(jobAdDetails.jobAdEmployerDetails?.params, "see_all")
                },
                onFavoriteRecommendationAdToggleAction = actions.onFavoriteRecommendationAdToggleAction
            )

            // Other recommendations come last in the scrolling column and only take the list and
            // the shared callbacks, with no employer link.
            OtherRecommendationsView(
                recommendations = jobAdRecommendations.otherAdsRecommendationsList,
                onRecommendedAdClickAction = actions.onRecommendedAdClickAction,
                onFavoriteRecommendationAdToggleAction = actions.onFavoriteRecommendationAdToggleAction
            )
        }
    }
}
