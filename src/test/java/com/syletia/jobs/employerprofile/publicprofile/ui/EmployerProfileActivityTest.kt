/*
 * Robolectric tests of an employer's public profile against the stub jobs server. Before each
 * test, the server holds employer "e1" and two of its offers. One test checks the profile texts,
 * then follows "See all offers (2)" into EmployerJobOffersActivity, carrying the employer id, and
 * checks that both offers are listed. The other taps the favourites button while signed out and
 * expects the login screen.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui

import android.content.Intent
import com.norravia.actions.IntentActions
import com.norravia.actions.KeyCodes
import com.norravia.testing.clickTag
import com.norravia.testing.waitFor
import com.syletia.jobs.employerprofile.joboffers.ui.EmployerJobOffersActivity
import com.syletia.jobs.employerprofile.views.FAVOURITES_BUTTON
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
import pl.velvolin.stubs.server.JobsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmployerProfileActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun putTheEmployer() {
        StartProgram.startServer().api(JobsApi::class.java).apply {
            clear()
            // The headquarters zip code and city are expected together as "00-001 Warszawa", and
            // the benefit COMPANY_CAR as "Company car".
            putEmployer(
                "e1",
                mapOf(
                    "company_name" to "Ledger Ltd",
                    "tagline" to "Books in balance",
                    "industry" to "Accounting",
                    "benefits" to listOf("COMPANY_CAR"),
                    "headquarters" to mapOf("region" to "Mazowieckie", "city" to "Warszawa", "zip_code" to "00-001", "street_name" to "Prosta 1"),
                ),
            )
            // Two offers give the count 2 that appears in "See all offers (2)" and "Offers found:
            // 2".
            addJobOffer("e1", mapOf("id" to "801", "title" to "Accountant", "city" to "Warszawa", "category_id" to "4", "category" to "Finance"))
            addJobOffer("e1", mapOf("id" to "802", "title" to "Tax advisor", "city" to "Kraków", "category_id" to "4", "category" to "Finance"))
        }
    }

    private fun openProfile() = StartProgram.open(
        Intent(IntentActions.INTENT_ACTION_EMPLOYER_PROFILE).setPackage(app.packageName).putExtra(KeyCodes.KEY_JOBS_EMPLOYER_ID, "e1"),
    )

    @Test
    fun theProfileShowsTheEmployerAndTheirOffersAndLeadsToAllOfThem() {
        val activity = openProfile()

        // "Accountant" comes from the offers, so waiting for it means the offers have loaded along
        // with the profile.
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Accountant" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Ledger Ltd", "Books in balance", "Company car", "00-001 Warszawa")))

        assertTrue(StartProgram.click(activity, "See all offers (2)"))
        val allOffers = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(EmployerJobOffersActivity::class.java.name, allOffers.component?.className)
        assertEquals("e1", allOffers.getStringExtra(EmployerJobOffersActivity.ARGUMENT_EMPLOYER_ID))

        // The started intent is opened as a real activity, so the list loads from the server as
        // well.
        val list = StartProgram.open(allOffers)
        val listed = waitFor(list) { StartProgram.texts(list).takeIf { "Tax advisor" in it } }
        assertTrue(listed.toString(), listed.containsAll(listOf("Accountant", "Offers found: 2")))
    }

    @Test
    fun observingTheEmployerSignedOutAsksToSignIn() {
        val activity = openProfile()
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Ledger Ltd" in it } }

        // The click is retried inside waitFor until the tagged button exists and clickTag returns
        // true.
        waitFor(activity) { clickTag(activity, FAVOURITES_BUTTON).takeIf { it } }

        assertEquals(IntentActions.INTENT_ACTION_LOGIN, waitFor { shadowOf(activity).nextStartedActivity }.action)
    }
}
