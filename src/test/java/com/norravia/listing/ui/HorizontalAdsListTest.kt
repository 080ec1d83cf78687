/*
 * Checks that an ad marked as viewed on the stub server shows on the home screen under a Recently
 * viewed heading. The server is cleared first, so this ad is the only one, and the main looper is
 * settled after the test.
 */
package com.norravia.listing.ui

import com.norravia.homefeed.HomeFeedTest
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HorizontalAdsListTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    @Test
    fun theHomepageShowsTheAdsThatTheUserLookedAtInARowUnderItsHeading() {
        val api = StartProgram.startServer().api(HomeFeedApi::class.java)
        api.clear()
        api.addAd(mapOf("id" to "2001", "title" to "Desk lamp"))
        // Marking the seeded ad as viewed is what should put it in the row.
        api.viewed("2001")

        val top = StartProgram.open(StartProgram.launcherIntent())

        val texts = HomeFeedTest.textsOnceShown(top, "Recently viewed", "Desk lamp")
        assertTrue(texts.toString(), texts.containsAll(listOf("Recently viewed", "Desk lamp")))
    }
}
