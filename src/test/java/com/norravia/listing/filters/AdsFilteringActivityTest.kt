/*
 * Drives the filters screen against the stub server. Each test seeds ads and places, opens the
 * screen with starting parameters packed into the PARAMS extra, and acts by clicking visible
 * texts. It then checks either the "Ads found" count the screen shows or the parameters it returns
 * in its result intent. places runs before each test and registers one region with one city, which
 * chooseLocation then picks. The chooser is opened by hand from the intent the filters screen
 * started for a result, and its result is handed back with receiveResult.
 */
package com.norravia.listing.filters

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.parameter.ValueApiParameterField
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.velvolin.application.TablicaApplication
import pl.velvolin.services.ParametersService
import pl.velvolin.stubs.server.CoreApi
import org.robolectric.Robolectric
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.FiltersApi
import pl.velvolin.stubs.server.HomeFeedApi
import pl.velvolin.stubs.server.SearchApi

@RunWith(RobolectricTestRunner::class)
class AdsFilteringActivityTest {

    @Before
    fun places() {
        StartProgram.startServer().api(SearchApi::class.java).apply {
            addRegion("pm", "Pomerania")
            addCity("pm", "gd", "Gdansk")
        }
    }

    /** A bicycle for sale in Gdansk. */
    private fun ad(title: String) = StartProgram.startServer().api(FiltersApi::class.java).addAd(
        mapOf("title" to title, "category_id" to "5", "category_name" to "Bicycles", "region_id" to "pm", "city_id" to "gd")
    )

    /**
     * The parameters are keyed by their key in a HashMap, which is Serializable, so the extra can
     * carry them; if two parameters share a key, only the last is kept.
     */
    private fun open(vararg params: ValueApiParameterField): Activity =
        StartProgram.open(
            Intent(RuntimeEnvironment.getApplication(), AdsFilteringActivity::class.java)
                .putExtra("PARAMS", HashMap(params.associateBy { it.key }))
        )

    /**
     * Polls up to 100 times. Each round advances the main looper by 50 ms of looper time, then
     * sleeps 20 ms of real time so that server answers from other threads can arrive. That bounds
     * the wait at about 5 s of looper time, after which it fails and lists the texts then shown.
     */
    private fun waitFor(activity: Activity, text: String) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (text in StartProgram.texts(activity)) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not in ${StartProgram.texts(activity)}")
    }

    /**
     * Waiting for the text first keeps a label that loads late from failing the click assertion at
     * once.
     */
    private fun click(activity: Activity, text: String) {
        waitFor(activity, text)
        assertTrue(StartProgram.click(activity, text))
    }

    /** Picks the city in the location chooser that the filters open, and hands its result back. */
    private fun chooseLocation(filters: Activity) {
        click(filters, "Location")
        // The intent the filters screen started for a result after the Location click is reused
        // below in receiveResult, so that the chooser's answer is matched to that request.
        val chooserIntent = shadowOf(filters).nextStartedActivityForResult.intent
        val chooser = StartProgram.open(chooserIntent)
        click(chooser, "Pomerania")
        click(chooser, "Gdansk")
        shadowOf(filters).receiveResult(chooserIntent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
    }

    @Test
    fun aChosenLocationIsCountedAndAppliedWithTheQuery() {
        ad("Road bike")
        // The query is global and not visible, so it rides along as a parameter. With one seeded
        // bicycle in the city, choosing that city gives a count of 1.
        val filters = open(ValueApiParameterField("query", global = true, visible = false, values = listOf("road bike")))
        chooseLocation(filters)
        waitFor(filters, "Ads found: 1")

        click(filters, "Show results")

        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        @Suppress("UNCHECKED_CAST")
        val params = shadowOf(filters).resultIntent.getSerializableExtra("PARAMS") as Map<String, ApiParameterField>
        // The chosen city comes back under city_id, next to the query, which is unchanged.
        assertEquals("gd", params.getValue("city_id").value)
        assertEquals("road bike", params.getValue("query").value)
    }

    @Test
    fun whereTheCategoryHasNoneTheSuggestedCategoryFindsThem() {
        ad("Gravel bike")
        // The given category id 9 has no seeded ads, so the count is 0 and the screen offers the
        // ad's own category with its count, here Bicycles (1).
        val filters = open(
            ValueApiParameterField("query", global = true, visible = false, values = listOf("gravel bike")),
            ValueApiParameterField("category_id", global = true, values = listOf("9"), displayValue = "Cars"),
        )
        chooseLocation(filters)
        waitFor(filters, "Ads found: 0")

        click(filters, "Bicycles (1)")

        waitFor(filters, "Ads found: 1")
        // After the pick, the category's name appears without the count.
        assertTrue("Bicycles" in StartProgram.texts(filters))
    }

    @Test
    fun theCategorysParametersAreFiltersOfItsForm() {
        ad("Cargo bike")
        // A second cargo bike with state used joins the one from ad, which has no state, so
        // choosing Used is expected to leave a count of 1.
        StartProgram.startServer().api(FiltersApi::class.java).addAd(
            mapOf("title" to "Cargo bike", "category_id" to "5", "region_id" to "pm", "city_id" to "gd", "state" to "used")
        )
        // Registers a parameter keyed state, labelled Condition, with a search form on the core
        // stub server, for category 5.
        StartProgram.startServer().api(CoreApi::class.java).addParameter(
            mapOf("key" to "state", "label" to "Condition", "has_searching_form" to true),
            mapOf("k" to mapOf("state" to 1), "c" to mapOf("5" to 1), "v" to mapOf("_key" to listOf("used", "new"), "used" to "Used", "new" to "New")),
        )
        // Clearing the held parameters and then running ParametersService's intent handling
        // directly makes the app load the parameter just registered, before the filters screen
        // opens.
        TablicaApplication.getParametersHolder().setParameters(null)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildIntentService(ParametersService::class.java, Intent(app, ParametersService::class.java)).handleIntent()
        val filters = open(
            ValueApiParameterField("query", global = true, visible = false, values = listOf("cargo bike")),
            ValueApiParameterField("category_id", global = true, values = listOf("5"), displayValue = "Bicycles"),
        )

        click(filters, "Used")

        waitFor(filters, "Ads found: 1")
    }

    @Test
    fun theDeliveryFilterKeepsOnlyAdsWithDelivery() {
        // Seeds through HomeFeedApi after clearing it. Of the two lamps only one has delivery
        // active, so the filter is expected to count 1.
        StartProgram.startServer().api(HomeFeedApi::class.java).apply {
            clear()
            addAd(mapOf("id" to "71", "title" to "Lamp with courier", "delivery" to mapOf("active" to true)))
            addAd(mapOf("id" to "72", "title" to "Lamp to collect", "delivery" to mapOf("active" to false)))
        }
        val filters = open(ValueApiParameterField("query", global = true, visible = false, values = listOf("lamp")))

        click(filters, "With delivery")

        waitFor(filters, "Ads found: 1")
        click(filters, "Show results")
        @Suppress("UNCHECKED_CAST")
        val params = shadowOf(filters).resultIntent.getSerializableExtra("PARAMS") as Map<String, ApiParameterField>
        // The delivery filter comes back as a courier parameter with value 1.
        assertEquals("1", params.getValue("courier").value)
    }
}
