/*
 * Renders the single closed question message in a bare activity under Robolectric. It checks that
 * the HTML text shows as plain text along with the privacy note, that the displayed callback fires
 * once, and that tapping an option passes that option on. A tap finds the text's semantics node,
 * takes the centre of its window bounds and dispatches a down and an up touch to the decor view.
 */
package com.norravia.chat.widgets.message.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norravia.chat.widgets.message.MessageExtrasProvider.MessageExtras.CustomSingleClosedQuestionExtras
import com.norravia.design.core.compose.OlxTheme
import com.norravia.testing.waitFor
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomSingleClosedQuestionMessageViewTest {

    @Test
    fun theQuestionShowsItsHtmlAsTextAndPassesOnTheChosenOption() {
        // Two options; the second, with id "2" and text "No", is the one tapped below.
        val extras = CustomSingleClosedQuestionExtras(
            text = "Did you <b>buy</b> the bike?",
            privacyText = "Only visible to you",
            questionId = "q1",
            destination = "survey",
            options = listOf(
                CustomSingleClosedQuestionExtras.Option("1", "Yes", JsonPrimitive("yes")),
                CustomSingleClosedQuestionExtras.Option("2", "No", JsonPrimitive("no")),
            ),
        )
        var displayed = 0
        val chosen = mutableListOf<CustomSingleClosedQuestionExtras.Option>()
        // setup brings the activity to resumed before its content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            OlxTheme {
                CustomSingleClosedQuestionMessageView(extras, onDisplayed = { displayed++ }, onOptionSelected = { chosen += it })
            }
        }

        // Waits until the option texts appear, then checks the rest from the same snapshot.
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Yes" in it } }
        assertTrue("Did you buy the bike?" in texts)
        assertTrue("Only visible to you" in texts)
        // No text may still contain the bold tag, so the markup was rendered rather than shown.
        assertFalse(texts.any { "<b>" in it })
        // Exactly one display callback is expected by the time the texts show.
        assertEquals(1, displayed)

        tap(activity, "No")
        // Waits for the selection, then requires exactly one chosen option, with id "2".
        assertEquals(listOf("2"), waitFor(activity) { chosen.map { it.optionId }.takeIf { it.isNotEmpty() } })
    }

    /** A finger put down and lifted on the text, as the chip's own click takes it. */
    private fun tap(activity: ComponentActivity, text: String) {
        // Returns the first node, depth first, whose texts include one equal to the given text, or
        // null if there is none.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        // Returns the first Compose root in the view tree, searched depth first.
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val decor = activity.window.decorView
        // Throws if no root or no matching node is found, which fails the test.
        val bounds = find(root(decor)!!.semanticsOwner.unmergedRootSemanticsNode)!!.boundsInWindow
        val x = bounds.center.x
        val y = bounds.center.y
        // Event times use uptime, the clock that MotionEvent works with.
        val now = SystemClock.uptimeMillis()
        // Both events share the same point and are 50 ms apart, so the gesture is a plain tap, not
        // a move or a long press.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
