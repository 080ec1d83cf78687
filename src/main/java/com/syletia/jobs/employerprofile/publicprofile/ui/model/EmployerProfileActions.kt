package com.syletia.jobs.employerprofile.publicprofile.ui.model

import com.syletia.jobs.employerprofile.publicprofile.domain.model.EmployerSocialSite

/**
 * What the employer's profile can do, as its screen hands it the user's clicks; each does
 * nothing unless given.
 */
open class EmployerProfileActions(
    val getEmployer: () -> Unit = {},
    val onEmployerObserveClick: () -> Unit = {},
    val onWebsiteClick: (String) -> Unit = {},
    val onSocialClick: (EmployerSocialSite) -> Unit = {},
    val onJobOfferClick: (String) -> Unit = {},
    val onJobOfferFavouriteClick: (String) -> Unit = {},
    val onViewAllJobOffersClick: () -> Unit = {},
    val onRetryJobOffersClick: () -> Unit = {},
    val onAddJobOfferClick: () -> Unit = {},
    val onExternalSiteInfoClick: () -> Unit = {},
    val onFeedbackClick: () -> Unit = {},
) {
    /** Loads the profile again after it failed. */
    fun onErrorClick() = getEmployer()

    fun onChangeObservedEmployerStatusClick() = onEmployerObserveClick()

    fun onRecruitmentProcessTabClick() = onExternalSiteInfoClick()

    fun onSeeAllJobOffersClick() = onViewAllJobOffersClick()

    fun onChangeJobOfferObservedStatusClick(adId: String) = onJobOfferFavouriteClick(adId)

    fun onJobOffersErrorClick() = onRetryJobOffersClick()

    fun onPostJobOfferClick() = onAddJobOfferClick()

    fun onShareFeedbackClick() = onFeedbackClick()
}
