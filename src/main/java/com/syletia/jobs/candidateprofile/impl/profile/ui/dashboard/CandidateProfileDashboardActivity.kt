/*
 * Hosts the dashboard in an activity. It reads the tab to show first from the intent, lets Hilt
 * build its five view models, and hands them to CandidateProfileDashboardScreen with finish as the
 * close action.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norravia.actions.KeyCodes
import com.norravia.design.core.compose.OlxTheme
import com.syletia.jobs.candidateprofile.impl.profile.ui.applicationslist.ApplicationsListViewModel
import com.syletia.jobs.candidateprofile.impl.profile.ui.lastapplication.LastApplicationViewModel
import com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.AutoSuggestViewModel
import com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.PreferencesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The candidate's dashboard (it takes INTENT_ACTION_CANDIDATE_PROFILE): the last application and
 * all that were sent, the job preferences with their suggestions, and the notifications; the tab
 * that the intent names ([KeyCodes.KEY_SELECTED_TAB]) comes first.
 */
@AndroidEntryPoint
class CandidateProfileDashboardActivity : Hilt_CandidateProfileDashboardActivity() {

    /**
     * The viewModels delegates are lazy. Each view model is created on first access, during the
     * first composition, by the factory that the base class supplies, and it outlives
     * configuration changes.
     */
    private val applicationsList: ApplicationsListViewModel by viewModels()
    private val lastApplication: LastApplicationViewModel by viewModels()
    private val preferences: PreferencesViewModel by viewModels()
    private val autoSuggest: AutoSuggestViewModel by viewModels()
    private val notifications: NotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the intent carries no such extra; the screen then keeps its listed order of
        // sections.
        val selectedTab = intent.getStringExtra(KeyCodes.KEY_SELECTED_TAB)
        setContent {
            OlxTheme {
                // The close button finishes the activity.
                CandidateProfileDashboardScreen(selectedTab, applicationsList, lastApplication, preferences, autoSuggest, notifications, ::finish)
            }
        }
    }
}
