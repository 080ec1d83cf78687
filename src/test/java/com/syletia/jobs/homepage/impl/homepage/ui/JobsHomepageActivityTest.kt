/*
 * Robolectric tests of the jobs homepage, with the stub server started before each test. Searching
 * starts the general homepage action with search params and a jobs-return flag, and pressing back
 * on those results starts the jobs homepage again. "My applications" starts the candidate profile
 * with its applications tab selected.
 */
package com.syletia.jobs.homepage.impl.homepage.ui

import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.norravia.actions.KeyCodes
import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.app.newhomepage.SearchResultViewModel
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JobsHomepageActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startTheServer() {
        // Only the running server is needed; no API state is put.
        StartProgram.startServer()
    }

    @Test
    fun searchingJobsOpensTheResultsWhoseBackLeadsToTheJobsHomepage() {
        val activity = StartProgram.open(Actions.jobsHomepageOpen(app))
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Search jobs" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Jobs", "Whole country", "My candidate profile", "Set up your employer account")))

        assertTrue(StartProgram.click(activity, "Search jobs"))

        val results = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(IntentActions.INTENT_ACTION_HOMEPAGE, results.action)
        assertTrue(results.hasExtra(SearchResultViewModel.PARAMS))
        // The default is false, so this passes only if the extra is present and true.
        assertTrue(results.getBooleanExtra("home.return.jobs.action", false))

        val resultsScreen = StartProgram.open(results)
        // Waits for any text, so the results screen is built before back is pressed.
        waitFor(resultsScreen) { StartProgram.texts(resultsScreen).takeIf { it.isNotEmpty() } }
        (resultsScreen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back on results started with the return flag starts the jobs homepage instead of simply
        // closing.
        assertEquals(IntentActions.INTENT_ACTION_JOBS_HOMEPAGE, waitFor { shadowOf(resultsScreen).nextStartedActivity }.action)
    }

    @Test
    fun myApplicationsOpenTheCandidateProfileOnItsApplications() {
        val activity = StartProgram.open(Actions.jobsHomepageOpen(app))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "My applications" in it } }

        assertTrue(StartProgram.click(activity, "My applications"))

        val profile = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(IntentActions.INTENT_ACTION_CANDIDATE_PROFILE, profile.action)
        assertEquals("applications", profile.getStringExtra(KeyCodes.KEY_SELECTED_TAB))
    }
}
