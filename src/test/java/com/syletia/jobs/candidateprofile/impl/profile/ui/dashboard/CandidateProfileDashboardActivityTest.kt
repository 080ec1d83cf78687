/*
 * Robolectric tests of the candidate profile dashboard, reached the way a user gets there from the
 * jobs homepage. Before each test, the stub jobs state is cleared and two Warsaw job ads, 901 and
 * 902, are put in the home feed. openFromTheJobsHomepage waits for an entry text, clicks it, and
 * opens the activity that click started. The test checks the preference prompts and the order of
 * applications, then removes a keyword and confirms the change is on the server and on a fresh
 * dashboard.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard

import android.app.Activity
import com.norravia.actions.Actions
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
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi
import pl.velvolin.stubs.server.JobsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CandidateProfileDashboardActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var jobs: JobsApi

    @Before
    fun putTheJobAds() {
        val server = StartProgram.startServer()
        jobs = server.api(JobsApi::class.java).apply { clear() }
        server.api(HomeFeedApi::class.java).apply {
            clear()
            listOf("901" to "Junior accountant", "902" to "Payroll clerk").forEach { (id, title) ->
                addAd(mapOf("id" to id, "title" to title, "category" to mapOf("id" to "4", "type" to "job"),
                    "location" to mapOf("city" to mapOf("id" to "1", "name" to "Warsaw"))))
            }
        }
    }

    /**
     * The entry must be on screen before it is clicked; otherwise the click would find nothing.
     * The returned activity is the one built from the intent the homepage started.
     */
    private fun openFromTheJobsHomepage(entry: String): Activity {
        val homepage = StartProgram.open(Actions.jobsHomepageOpen(app))
        waitFor(homepage) { StartProgram.texts(homepage).takeIf { entry in it } }
        assertTrue(StartProgram.click(homepage, entry))
        return StartProgram.open(waitFor { shadowOf(homepage).nextStartedActivity })
    }

    @Test
    fun theDashboardShowsTheApplicationsLastFirstAndKeepsARemovedPreferenceOnTheServer() {
        // There are two keywords and no cities, so the dashboard must prompt for cities but not
        // for job titles.
        jobs.putCandidateProfileSection("preferences", mapOf("keywords" to listOf("accountant", "clerk"), "cities" to emptyList<String>()))
        // Application 902 is put after 901, and the expected list shows 902 under "Last
        // application" and first under "My applications".
        jobs.putApplication("901", mapOf("name" to "Anna"))
        jobs.putApplication("902", mapOf("name" to "Anna"))
        val dashboard = openFromTheJobsHomepage("My job preferences")
        val texts = waitFor(dashboard) { StartProgram.texts(dashboard).takeIf { "clerk" in it && "Junior accountant" in it } }
        assertTrue(texts.toString(), "Add the cities where you look for a job" in texts && "Add the job titles that you look for" !in texts)
        // subList excludes its end, hence the +1 so that "Junior accountant" is included. The
        // expected result is the five-item list below.
        val applications = texts.subList(texts.indexOf("Last application"), texts.indexOf("Junior accountant") + 1)
        assertEquals(listOf("Last application", "Payroll clerk", "My applications", "Payroll clerk", "Junior accountant"), applications)

        // The click hits the first "Remove" on screen; the checks below expect it to take out
        // "accountant".
        assertTrue(StartProgram.click(dashboard, "Remove"))

        // Polls the server until the keywords array has shrunk to one entry, because the removal
        // is saved asynchronously.
        waitFor { jobs.candidateProfile()["preferences"]?.get("keywords")?.takeIf { it.size() == 1 } }
        assertEquals("clerk", jobs.candidateProfile()["preferences"]!!["keywords"][0].asText())
        // A second trip through the homepage shows what the server returned, not the state of the
        // earlier screen.
        val again = openFromTheJobsHomepage("My job preferences")
        val kept = waitFor(again) { StartProgram.texts(again).takeIf { "clerk" in it } }
        assertTrue(kept.toString(), "accountant" !in kept)
    }
}
