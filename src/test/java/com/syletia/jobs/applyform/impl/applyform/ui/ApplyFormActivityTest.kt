/*
 * Robolectric tests of the apply form, run against the stub jobs server. Before each test, the
 * server's jobs state is cleared and a candidate with name, surname, email and a CV file is put.
 * Each test opens the form by intent action with the Ad as an extra, waits until the loaded texts
 * appear, acts on the screen, and then checks both the screen and what the server holds. The tests
 * cover a sent application and its recommendation page, removing the CV behind a confirmation
 * dialog, and an invalid email that stops the send.
 */
package com.syletia.jobs.applyform.impl.applyform.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.norravia.actions.IntentActions
import com.norravia.actions.KeyCodes
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.User
import com.norravia.testing.clickTag
import com.norravia.testing.waitFor
import com.syletia.jobs.applyform.impl.applyform.ui.views.APPLY_FORM_SEND
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import pl.velvolin.stubs.server.HomeFeedApi
import pl.velvolin.stubs.server.JobsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApplyFormActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var jobs: JobsApi
    /**
     * Id "801" is the key the tests use to read back the stored applications.
     */
    private val ad = Ad(id = "801", title = "Accountant", user = User(id = "55", name = "Ledger Ltd"))

    @Before
    fun putTheCandidate() {
        jobs = StartProgram.startServer().api(JobsApi::class.java).apply {
            // Clearing first keeps profile data and applications from earlier tests out of this
            // one.
            clear()
            putCandidateProfileSection("basic_info", mapOf("name" to "Anna", "surname" to "Nowak", "email" to "anna@example.com"))
            putCv("anna-cv.pdf", "CV".toByteArray())
        }
    }

    private fun openApplyForm(): Activity =
        StartProgram.open(Intent(IntentActions.INTENT_ACTION_APPLY_FORM_V2).setPackage(app.packageName).putExtra(ApplyFormViewModel.KEY_AD, ad))

    @Test
    fun theApplicationGoesOutWithTheCvAndTheSuccessPageRecommendsTheJobAdsOfThePreferences() {
        // Preferences are put before the form opens. The keyword is "accountant" and the city is
        // "Warsaw".
        jobs.putCandidateProfileSection("preferences", mapOf("keywords" to listOf("accountant"), "cities" to listOf("Warsaw")))
        StartProgram.startServer().api(HomeFeedApi::class.java).apply {
            clear()
            // Each entry is ((id to title) to city), destructured as (ad, city). Only 901 and 902
            // match both the keyword and Warsaw; 903 is in Krakow and 904 lacks the keyword.
            listOf("901" to "Junior accountant" to "Warsaw", "902" to "Senior Accountant" to "Warsaw",
                "903" to "Accountant" to "Krakow", "904" to "Driver" to "Warsaw").forEach { (ad, city) ->
                addAd(mapOf("id" to ad.first, "title" to ad.second, "category" to mapOf("id" to "4", "type" to "job"),
                    "location" to mapOf("city" to mapOf("id" to city, "name" to city))))
            }
        }
        val activity = openApplyForm()
        // The CV file name shows only once the profile has loaded, so the form is complete before
        // it is checked.
        val form = waitFor(activity) { StartProgram.texts(activity).takeIf { "anna-cv.pdf" in it } }
        assertTrue(form.toString(), form.containsAll(listOf("Accountant", "Download", "Send application")))
        assertTrue(clickTag(activity, APPLY_FORM_SEND))

        // "Senior Accountant" appears only among the recommendations, so seeing it means the
        // success page is showing.
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Senior Accountant" in it } }
        // Membership is by exact element. "Accountant" !in texts therefore means that neither the
        // form title nor ad 903 is on screen, while "Junior accountant" is a different string.
        assertTrue(texts.toString(), "Your application has been sent" in texts && "Junior accountant" in texts && "Driver" !in texts && "Accountant" !in texts)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // single() also proves that the send stored exactly one application for ad 801.
        val application = jobs.applications("801").single()
        // The application's fields must match the profile's basic_info values.
        assertEquals(listOf("Anna", "Nowak", "anna@example.com"), listOf("name", "surname", "email").map { application.get(it).asText() })
        assertTrue(application.get("cv_attached").asBoolean())
        assertTrue(StartProgram.click(activity, "Junior accountant"))
        // Clicking a recommendation starts the single-ad screen, with 901 as its ad id.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_SINGLE_AD, opened.action)
        assertEquals("901", opened.getStringExtra(KeyCodes.KEY_AD_ID))
    }

    @Test
    fun removingTheCvAsksFirstAndTakesItFromTheProfile() {
        val activity = openApplyForm()
        waitFor(activity) { StartProgram.texts(activity).takeIf { "anna-cv.pdf" in it } }

        assertTrue(StartProgram.click(activity, "Remove"))
        // The dialog shows only after a looper pass, so the test waits until the latest dialog is
        // an AlertDialog.
        val dialog = waitFor(activity) { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor(activity) { StartProgram.texts(activity).takeIf { "Add your CV" in it } }
        // Both the screen text and the server profile must lose the CV.
        assertFalse(jobs.candidateProfile().containsKey("cv"))
    }

    @Test
    fun anInvalidEmailKeepsTheApplicationFromBeingSent() {
        // Overwrites the email put in @Before with one that has no "@" before the form opens.
        jobs.putCandidateProfileSection("basic_info", mapOf("name" to "Anna", "surname" to "Nowak", "email" to "anna-at-example"))
        val activity = openApplyForm()
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Send application" in it } }

        clickTag(activity, APPLY_FORM_SEND)
        waitFor(activity) { true }

        // The form stays open and no application reaches the server.
        assertFalse(activity.isFinishing)
        assertTrue(jobs.applications("801").isEmpty())
    }
}
