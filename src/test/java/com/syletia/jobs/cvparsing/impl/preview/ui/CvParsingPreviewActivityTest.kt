/*
 * Robolectric tests of the CV parsing preview screen, opened by intent action against the stub
 * jobs server, which is cleared before each test. When a parsed CV is put, the screen shows its
 * sections, saves them to the candidate profile on request, and finishes with RESULT_OK. When a
 * parsing error is put, the screen shows an error dialog, and confirming it finishes with
 * RESULT_CANCELED while the profile stays empty.
 */
package com.syletia.jobs.cvparsing.impl.preview.ui

import android.app.Activity
import android.content.Intent
import com.norravia.actions.IntentActions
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
import org.robolectric.shadows.ShadowDialog
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.JobsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CvParsingPreviewActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var jobs: JobsApi

    @Before
    fun startTheServer() {
        jobs = StartProgram.startServer().api(JobsApi::class.java).apply { clear() }
    }

    private fun openCvParsing(): Activity =
        StartProgram.open(Intent(IntentActions.INTENT_ACTION_CV_PARSING).setPackage(app.packageName))

    @Test
    fun theParsedCvIsShownAndSavedToTheCandidateProfile() {
        // The parsed CV holds three sections; the screen joins each list entry's fields into one
        // line.
        jobs.putParsedCv(
            mapOf(
                "basic_info" to mapOf("name" to "Anna Nowak", "email" to "anna@example.com"),
                "experience" to listOf(mapOf("position" to "Accountant", "company" to "Ledger Ltd")),
                "languages" to listOf(mapOf("name" to "English", "level" to "C1")),
            ),
        )
        val activity = openCvParsing()

        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Anna Nowak" in it } }
        // The joined lines are checked as exact texts, for example position plus company giving
        // "Accountant, Ledger Ltd".
        assertTrue(texts.toString(), texts.containsAll(listOf("Experience", "Accountant, Ledger Ltd", "English, C1")))

        assertTrue(StartProgram.click(activity, "Save to my profile"))
        // takeIf turns false into null, so the wait ends only once the activity is finishing.
        waitFor(activity) { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val profile = jobs.candidateProfile()
        assertEquals("Anna Nowak", profile["basic_info"]!!.get("name").asText())
        assertEquals("Accountant", profile["experience"]!!.get(0).get("position").asText())
    }

    @Test
    fun aCvThatCantBeReadEndsTheScreenAfterTheErrorDialog() {
        // The error code is put before the screen opens, so the screen's first fetch already
        // fails.
        jobs.putParsingError("CV_PARSING_TIMEOUT")
        val activity = openCvParsing()

        val dialog = waitFor(activity) { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertTrue(dialog.isShowing)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        // After the error the result is RESULT_CANCELED, and nothing was written to the profile.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(jobs.candidateProfile().isEmpty())
    }
}
