/*
 * Opens a business seller's ads screen against the stub server and checks its tabs, its contact
 * tab's map link and its observe button. putTheShop runs before each test and seeds one ad owned
 * by user 55 plus a shop record for that user, so the screen opened with that id has ads and shop
 * details to show. Two tests first pass the key BUY-4506 to the app's experiment helper through a
 * Hilt entry point. The cast there requires that helper to be a LaquesisHelper.
 */
package com.norravia.listing.shops

import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.norravia.design.core.compose.OlxThemeEntryPoint
import com.norravia.testing.clickTag
import com.norravia.testing.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.norravia.location.map.ui.activity2.ObjectAndRouteMapActivity
import pl.velvolin.abtests.laquesis.LaquesisHelper
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi
import pl.velvolin.stubs.server.ShopsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessUserAdsActivityTest {

    /**
     * The application serves both as the context for the open intents and as the Hilt application
     * for the entry point.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun putTheShop() {
        val server = StartProgram.startServer()
        server.api(HomeFeedApi::class.java).apply {
            clear()
            addAd(mapOf("id" to "951", "title" to "Garden bench", "user" to mapOf("id" to "55")))
        }
        server.api(ShopsApi::class.java).putShop(
            "55",
            mapOf(
                "name" to "Bench & Co",
                "description" to "Benches since 1990",
                "url" to "https://bench.example/",
                "phones" to listOf("+48 222 333 444"),
                "address" to mapOf("street" to "Parkowa", "street_number" to "3", "city" to "Kraków", "lat" to 50.06, "lon" to 19.94),
            ),
        )
    }

    @Test
    fun theShopShowsItsAdsAndAboutAndContactTabs() {
        val activity = StartProgram.open(Actions.businessUserAdsOpen(app, "55", null))

        // The lambda yields null until the ad title shows, so waitFor keeps running and drawing
        // the screen until the shop's ads have loaded.
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Garden bench" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Bench & Co", "All items", "About us", "Contact")))
    }

    @Test
    fun withTheNewShopPageTheContactTabShowsTheWayToTheShop() {
        val experiments = EntryPointAccessors.fromApplication(app, OlxThemeEntryPoint::class.java).experimentHelper()
        (experiments as LaquesisHelper).update(setOf("BUY-4506"), emptyMap())
        val activity = StartProgram.open(Actions.businessUserAdsOpen(app, "55", null))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Garden bench" in it } }

        // The map link loads on the Contact tab, so it is waited for before it is clicked.
        assertTrue(StartProgram.click(activity, "Contact"))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Show on map" in it } }
        assertTrue(StartProgram.click(activity, "Show on map"))

        // Called without an activity, waitFor only runs the looper; nextStartedActivity stays null
        // until the click has started an activity.
        val route = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(ObjectAndRouteMapActivity::class.java.name, route.component?.className)
    }

    @Test
    fun observingTheShopSignedOutAsksToSignIn() {
        val experiments = EntryPointAccessors.fromApplication(app, OlxThemeEntryPoint::class.java).experimentHelper()
        (experiments as LaquesisHelper).update(setOf("BUY-4506"), emptyMap())
        val activity = StartProgram.open(Actions.businessUserAdsOpen(app, "55", null))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Bench & Co" in it } }

        // clickTag returns false when no node carries the tag or when its click action reports
        // false. It idles the main looper afterwards.
        assertTrue(clickTag(activity, "shop_button_observed"))

        assertEquals(IntentActions.INTENT_ACTION_LOGIN, waitFor { shadowOf(activity).nextStartedActivity }.action)
    }
}
