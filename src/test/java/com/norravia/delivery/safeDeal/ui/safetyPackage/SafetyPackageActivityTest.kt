/*
 * Opens the safety package screen for a buyer or a seller and reads the Compose bottom sheet it
 * shows as a dialog. Texts are gathered by finding every Compose root under the dialog's decor
 * view and walking each root's unmerged semantics tree, so the checks see each text node on its
 * own. The seller test also closes the sheet through the semantics click action and expects the
 * activity to finish.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.RuntimeEnvironment
import com.norravia.testing.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import pl.velvolin.start.StartProgram

/** The safety package sheet: how the safe deal protects a buyer or a seller, with its terms. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SafetyPackageActivityTest {

    /**
     * The server is started when each test instance is created, before any activity is opened.
     */
    init {
        StartProgram.startServer()
    }

    @After
    fun tearDown() = StartProgram.closeScreens()

    private fun open(isSeller: Boolean): Pair<Activity, Dialog> {
        val activity = StartProgram.open(SafetyPackageActivity.buildIntent(RuntimeEnvironment.getApplication(), isSeller, "601", "77"))
        // The block yields null until the newest dialog is showing and contains the "Safety
        // package" title.
        val sheet = waitFor(activity) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Safety package" in texts(it.window!!.decorView) } }
        return activity to sheet
    }

    @Test
    fun aBuyerReadsHowTheSafeDealProtectsThemWithTheTerms() {
        val (_, sheet) = open(isSeller = false)
        val texts = texts(sheet.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Something wrong with the item? File a report within 2 days.",
            "•  If the report is invalid, the seller gets the payment.", "* The safety package covers items bought with delivery. Read the terms and conditions.")))
    }

    @Test
    fun aSellerReadsTheSellersSideAndClosingTheSheetClosesTheScreen() {
        val (activity, sheet) = open(isSeller = true)
        val texts = texts(sheet.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("* The fee of the safety package is paid by the buyer. Read the terms and exclusions."))
        // The buyer's footnote must not appear on the seller's sheet.
        assertTrue(texts.none { it.startsWith("* The safety package covers items bought") })

        val close = nodes(sheet.window!!.decorView).first { (_, node) -> "Close" in texts(node) }.second
        // The text node for Close may not carry the click itself. The walk therefore goes up
        // through its parents to the first node with OnClick and calls that action.
        generateSequence(close) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity) { true.takeIf { activity.isFinishing } }
    }

    /**
     * Collects the view itself if it is a Compose root, then every root among its children, depth
     * first.
     */
    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList()

    private fun nodes(view: View): List<Pair<RootForTest, SemanticsNode>> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return roots(view).flatMap { root -> all(root.semanticsOwner.unmergedRootSemanticsNode).map { root to it } }
    }

    /**
     * A node without a Text property gives an empty list instead of failing.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

    private fun texts(view: View) = nodes(view).flatMap { texts(it.second) }
}
