/*
 * Returns intents from static helpers, one from Actions for the candidate profile dashboard and
 * one from IntentOpenHelper for a URL; the caller starts them.
 */
package com.syletia.jobs.applyform.impl.applyform.utils.routing

import android.content.Context
import android.content.Intent
import com.norravia.actions.Actions
import com.norravia.common.util.IntentOpenHelper
import javax.inject.Inject

class ExternalRouting @Inject constructor() {

    fun getOpenCPDashboardActivity(context: Context): Intent = Actions.candidateProfileDashboardOpen(context)

    fun getOpenWebBrowserIntent(url: String): Intent = IntentOpenHelper.generateShowWebIntent(url)
}
