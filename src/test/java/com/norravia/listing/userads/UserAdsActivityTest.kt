/*
 * Opens a private seller's page for user 77 and checks three things: its profile texts, that only
 * that user's ads are listed, and that the Ratings tab shows the ratings the stub server holds.
 * The user id and the uuid are separate arguments. Ads are tied to the seller by id, and ratings
 * by the uuid passed when the page opens.
 */
package com.norravia.listing.userads

import com.norravia.actions.Actions
import com.norravia.testing.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi
import pl.velvolin.stubs.server.ShopsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserAdsActivityTest {

    @Test
    fun aSellersPageShowsTheirProfileTheirAdsAndTheRatingsTheyReceived() {
        val server = StartProgram.startServer()
        val feed = server.api(HomeFeedApi::class.java).apply { clear() }
        val shops = server.api(ShopsApi::class.java)
        shops.putUser(mapOf("id" to "77", "name" to "Ewa", "created" to "2019"))
        feed.addAd(mapOf("id" to "901", "title" to "Oak chair", "user" to mapOf("id" to "77")))
        // This ad belongs to user 78, so it must not appear in the list.
        feed.addAd(mapOf("id" to "902", "title" to "Desk lamp", "user" to mapOf("id" to "78")))
        shops.addReceivedRating("uuid-77", 5, "Quick and friendly", "Jan", "2024-05-01")
        // Ratings of 5 and 4 give the average 4.5 and the count of 2 that are asserted below.
        shops.addReceivedRating("uuid-77", 4, "Well packed", "Ola", "2024-06-01")

        val activity = StartProgram.open(Actions.userAdsOpen(RuntimeEnvironment.getApplication(), "77", "uuid-77"))

        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Oak chair" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Ewa", "On the site since 2019", "All items", "Ratings")))
        assertFalse("Desk lamp" in texts)
        assertTrue(StartProgram.click(activity, "Ratings"))
        val ratings = waitFor(activity) { StartProgram.texts(activity).takeIf { "Quick and friendly" in it } }
        // The score is made of the ratings that the server holds.
        assertTrue(ratings.toString(), ratings.containsAll(listOf("★ 4.5", "(2 ratings)")))
    }
}
