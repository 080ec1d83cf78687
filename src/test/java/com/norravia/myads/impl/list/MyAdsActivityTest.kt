/*
 * Checks the signed-in user's ad list on the active tab and the statistics screen reached from a
 * row. signedIn prepares an account, and the tests add ads to it. chair holds both the list fields
 * and the statistics fields, so one map serves both tests. The main looper is settled after each
 * test.
 */
package com.norravia.myads.impl.list

import com.norravia.actions.Actions
import com.norravia.homefeed.HomeFeedTest
import com.norravia.myads.impl.statistics.ui.StatisticsActivity
import com.norravia.testing.waitFor
import com.norravia.useraccounts.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyAdsActivityTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    /**
     * The price, the 41 views and the 3 days to expire show as the asserted row texts. The actions
     * include statistics and deactivate, whose buttons the tests click, and daily carries the one
     * day with 17 views.
     */
    private val chair = mapOf(
        "id" to 501, "title" to "Oak chair", "status" to "active", "price" to "120 zł", "activated_at" to "2024-05-01T10:00:00Z",
        "days_to_expire" to 3, "actions" to listOf("edit", "statistics", "extend", "deactivate"),
        "stats" to mapOf("views" to 41, "phone_views" to 2, "observing" to 5, "conversations" to 1),
        "daily" to listOf(mapOf("date" to "2024-05-02", "views" to 17)),
    )

    @Test
    fun theUserSeesTheirActiveAdsAndDeactivatesOne() {
        val accounts = signedIn()
        accounts.addAd("ewa@example.com", chair)
        // An archived ad is added so that the active tab can be seen to leave it out.
        accounts.addAd("ewa@example.com", mapOf("id" to 502, "title" to "Desk lamp", "status" to "archive", "activated_at" to "2024-04-01T10:00:00Z"))

        val activity = StartProgram.open(Actions.myAdsOpen(RuntimeEnvironment.getApplication(), "active"))

        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Oak chair" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("120 zł", "41", "The ad ends in 3 days.", "Statistics", "Deactivate")))
        assertFalse("Desk lamp" in texts)
        // Deactivating the only active ad empties the tab, and the account on the server then
        // holds that ad with status archive.
        assertTrue(StartProgram.click(activity, "Deactivate"))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "You have no ads here." in it } }
        // first throws if the account holds no ad with id 501.
        assertEquals("archive", accounts.account("ewa@example.com").ads.first { it["id"] == 501 }["status"])
    }

    @Test
    fun theStatisticsOfAnAdOpenFromItsRow() {
        signedIn().addAd("ewa@example.com", chair)
        val list = StartProgram.open(Actions.myAdsOpen(RuntimeEnvironment.getApplication(), "active"))
        waitFor(list) { StartProgram.texts(list).takeIf { "Oak chair" in it } }

        assertTrue(StartProgram.click(list, "Statistics"))
        // The row's Statistics button starts StatisticsActivity. That intent is then opened by
        // hand, which is how the statistics screen receives the ad.
        val next = shadowOf(list).nextStartedActivity
        assertEquals(StatisticsActivity::class.java.name, next.component?.className)

        val activity = StartProgram.open(next)
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "2024-05-02" in it } }
        // 17 is the views of the single daily entry, shown next to its date.
        assertTrue(texts.toString(), texts.containsAll(listOf("Oak chair", "Views by day", "17")))
    }
}
