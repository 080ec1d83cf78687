/*
 * Groups the callbacks for the apply-success page into one data class, so callers can pass them
 * around as a single value. A companion property builds a version in which every callback does
 * nothing, which suits cases where no real handlers are wired up.
 */
package com.syletia.jobs.ad.impl.applysuccesspage

import com.syletia.jobs.ad.impl.applysuccesspage.domain.model.ApplySuccessPageRecommendedChosen
import com.syletia.jobs.ad.model.JobAd

/**
 * Each property is a function value that whoever holds the instance invokes. As a data class, its
 * equality and copy() work over these function references.
 */
data class ApplySuccessPageActions(
    val cancelAction: () -> Unit,
    val continueSearchAction: () -> Unit,
    val viewMyApplicationsAction: () -> Unit,
    val toggleFavoriteAd: (isFavorite: JobAd) -> Unit,
    val openRecommendedAdAction: (recommendedChosen: ApplySuccessPageRecommendedChosen) -> Unit,
    val openCPDashboardAction: () -> Unit,
    val onErrorClick: () -> Unit,
    val onParseCvAction: () -> Unit,
    val collectingDataActions: CollectingDataActions
) {

    companion object {
        /**
         * This is a getter rather than a stored value, so each read builds a fresh instance with
         * new no-op lambdas. The openRecommendedAdAction handler and the fourteenth
         * CollectingDataActions entry take arguments and ignore them.
         */
        val emptyActions
            get() = ApplySuccessPageActions(
                cancelAction = {},
                continueSearchAction = {},
                viewMyApplicationsAction = {},
                toggleFavoriteAd = {},
                openRecommendedAdAction = { _ -> },
                openCPDashboardAction = {},
                onErrorClick = {},
                onParseCvAction = {},
                // No-op handlers for every data collection action
                collectingDataActions = CollectingDataActions(
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    { _, _ -> },
                    {},
                    {},
                    {},
                    {},
                    {},
                    {}
                )
            )
    }
}
