package com.syletia.jobs.employerprofile.data

import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.observed.ObservedAdsManager
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileSnackbarType
import com.syletia.jobs.employerprofile.views.model.SnackbarEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import pl.velvolin.helpers.managers.UserManager

/** What the employer's screens share: observing the employer's offers, and telling their owner. */
class EmployerJobOffersObserver @Inject constructor(
    private val observedAdsManager: ObservedAdsManager,
    private val userSession: UserSession,
) {
    val observedJobOffersIds: StateFlow<Set<String>> = observedAdsManager.observedAdIds

    suspend fun refresh() {
        runCatching { observedAdsManager.refresh() }
    }

    /** Where the signed-in user is the employer of [employerUserId]. */
    fun isOwner(employerUserId: String?): Boolean {
        val userId = UserManager.getNumericUserId()
        return userSession.isUserLoggedIn() && userId != null && userId == employerUserId
    }

    /** A user who isn't signed in must sign in to observe. */
    fun loginNeeded(): SnackbarEvent? = if (userSession.isUserLoggedIn()) null else SnackbarEvent(shouldOpenLogin = true)

    /** Observes the job offer, or stops observing it; the snackbar that tells how it went. */
    suspend fun toggle(adId: String): SnackbarEvent =
        runCatching { observedAdsManager.toggle(Ad(id = adId)) }.fold(
            onSuccess = {
                SnackbarEvent(if (it.isObserved) EmployerProfileSnackbarType.JOB_OFFER_OBSERVED else EmployerProfileSnackbarType.JOB_OFFER_NOT_OBSERVED)
            },
            onFailure = { SnackbarEvent(EmployerProfileSnackbarType.ERROR) },
        )
}
