package com.syletia.jobs.employerpanel

import android.content.Intent
import com.norravia.actions.IntentActions
import javax.inject.Inject

/**
 * The intents of the employer panel's links: the panel's action with the job ad and, for a
 * candidate, the application that the link names; null where an id is blank.
 */
class EmployerPanelDeepLinkHelper @Inject constructor() {

    suspend fun openJobApplications(adId: String): Intent? =
        if (adId.isBlank()) null else Intent(IntentActions.INTENT_ACTION_EMPLOYER_PANEL).putExtra(EXTRA_AD_ID, adId)

    suspend fun openJobCandidateDetails(adId: String, applicationId: String): Intent? =
        if (applicationId.isBlank()) null else openJobApplications(adId)?.putExtra(EXTRA_APPLICATION_ID, applicationId)

    companion object {
        const val EXTRA_AD_ID = "adId"
        const val EXTRA_APPLICATION_ID = "applicationId"
    }
}
