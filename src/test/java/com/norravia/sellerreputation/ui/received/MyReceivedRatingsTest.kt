/*
 * Checks the screen that lists the ratings the signed-in seller received, opened through its
 * intent action. The first test seeds a score, an old-system rating on the shops server and two
 * received ratings, one of them deleted. The second seeds nothing and expects the empty message
 * and no old-system text. The main looper is settled after each test.
 */
package com.norravia.sellerreputation.ui.received

import com.norravia.actions.IntentActions
import com.norravia.homefeed.HomeFeedTest
import com.norravia.testing.waitFor
import com.norravia.useraccounts.signedIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.ShopsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyReceivedRatingsTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    @Test
    fun theSellerSeesTheirScoreTheirOldRatingAndTheRatingsTheyReceived() {
        val accounts = signedIn()
        UserManager.setNumericUserId("77")
        // The rating stored for user 77 on the shops server is what makes the Your rating in the
        // old system text appear.
        StartProgram.startServer().api(ShopsApi::class.java).putRating("77", 95, 30)
        // The score is 4.5 over 2 ratings, and the per-star counts of one 5 and one 4 add up to
        // those 2 ratings.
        accounts.putScore("ewa@example.com", 4.5, 2, mapOf("Fast shipping" to 2L), mapOf(5 to 1L, 4 to 1L))
        accounts.addReceivedRating("ewa@example.com", mapOf("uuid" to "r-1", "stars" to 4, "buyer_name" to "Jan", "created_at" to "2024-05-01T10:00:00Z",
            "ad" to mapOf("id" to 1, "title" to "Oak chair"), "tags" to listOf(mapOf("id" to 1, "name" to "Fast shipping", "key" to "fast"))))
        // The deleted rating still shows its ad title, along with a Deleted mark.
        accounts.addReceivedRating("ewa@example.com", mapOf("uuid" to "r-2", "stars" to 1, "buyer_name" to "Olek", "created_at" to "2024-05-02T10:00:00Z",
            "ad" to mapOf("id" to 2, "title" to "Desk lamp"), "deleted" to true))

        val activity = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_MY_RECEIVED_RATINGS))

        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Oak chair" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Ratings you received", "4.5", "2 ratings", "Your rating in the old system: Excellent", "Jan", "Desk lamp", "Deleted")))
    }

    @Test
    fun aSellerWithoutScoreSeesThatTheyHaveNoRatingsYet() {
        signedIn()

        val activity = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_MY_RECEIVED_RATINGS))

        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "No ratings yet" in it } }
        // With no rating on the shops server, no text mentions the old system.
        assertFalse(texts.toString(), texts.any { "old system" in it })
    }
}
