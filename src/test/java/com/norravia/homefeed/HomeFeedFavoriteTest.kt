/*
 * Checks the home feed's favorite control on an ad. Signed out, it starts the sign-in action.
 * Signed in, it confirms the addition, and the ad then appears on the observed-ads screen. Each
 * test seeds one ad through openFeedWithAnAd and then clicks the node tagged "favorite" through
 * click, which searches every Compose semantics tree under the window's decor view. The main
 * looper is settled after each test so that posted work does not reach the next one.
 */
package com.norravia.homefeed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norravia.actions.IntentActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFeedFavoriteTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    /**
     * Clearing first leaves only this ad on the stub server. The launcher screen is returned once
     * its title is among the shown texts, or once the wait in textsOnceShown runs out.
     */
    private fun openFeedWithAnAd(): Activity {
        val api = StartProgram.startServer().api(HomeFeedApi::class.java)
        api.clear()
        api.addAd(mapOf("id" to "3001", "title" to "Garden chair"))
        return StartProgram.open(StartProgram.launcherIntent()).also { HomeFeedTest.textsOnceShown(it, "Garden chair") }
    }

    @Test
    fun observingAnAdWithoutSigningInOpensTheSignIn() {
        val feed = openFeedWithAnAd()

        click(feed, "favorite")

        // No login status is set in this test, so the click is expected to start an activity with
        // the login action; nextStartedActivity takes the next intent the feed recorded as
        // started.
        assertEquals(IntentActions.INTENT_ACTION_LOGIN, shadowOf(feed).nextStartedActivity.action)
    }

    @Test
    fun anAdThatASignedInUserObservesShowsAmongTheObservedAds() {
        UserManager.setLoginStatus("logged")
        val feed = openFeedWithAnAd()

        click(feed, "favorite")

        val texts = HomeFeedTest.textsOnceShown(feed, "Added to observed", "Observed")
        assertTrue(texts.toString(), texts.containsAll(listOf("Added to observed", "Observed")))
        val observed = StartProgram.open(android.content.Intent(feed, pl.velvolin.app.observed.activity.ObservedActivity::class.java))
        assertTrue(HomeFeedTest.textsOnceShown(observed, "Garden chair").contains("Garden chair"))
    }

    private fun click(activity: Activity, testTag: String) {
        val node = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == testTag }
        // first throws when no node carries the tag, and !! fails when OnClick holds no action.
        // The idle afterwards runs what the click posted, so the assertions read the updated
        // screen.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree depth first. Each Compose root contributes its whole unmerged semantics
     * tree, so a node merged into its parent can still be found by its own tag.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
