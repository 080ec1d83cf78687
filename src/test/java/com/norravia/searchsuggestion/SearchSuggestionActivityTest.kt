/*
 * Checks the search suggestion screen. Typing a query shows the server's suggestion with its
 * category, and picking it finishes the screen with the query and the category id. A submitted
 * query is listed as a recent search until the history is cleared. open seeds one suggestion on
 * the stub server before each launch. The helpers work on the screen's classic views, its
 * RecyclerView and SearchView.
 */
package com.norravia.searchsuggestion

import android.app.Activity
import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.norravia.listing.actions.ListingActions
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.SearchApi

@RunWith(RobolectricTestRunner::class)
class SearchSuggestionActivityTest {

    private fun open(): Activity {
        StartProgram.startServer().api(SearchApi::class.java).addSuggestion("mountain bike", "1", "Bicycles")
        return StartProgram.open(ListingActions.searchSuggestions(RuntimeEnvironment.getApplication()))
    }

    /**
     * Each of up to 100 rounds advances the looper by 100 ms, so the limit is about 10 s of looper
     * time.
     */
    private fun waitFor(activity: Activity, text: String) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (text in StartProgram.texts(activity)) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not in ${StartProgram.texts(activity)}")
    }

    private fun clickRow(activity: Activity, text: String) {
        // Only rows the RecyclerView has laid out as children are searched, and first throws if
        // none of them holds the text in its R.id.text view.
        val list = activity.requireViewById<RecyclerView>(R.id.suggestions_list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.findViewById<android.widget.TextView>(R.id.text)?.text == text }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typedTextGetsTheServersSuggestionAndPickingItReturnsTheSearch() {
        val activity = open()
        // With false the text is only set, not submitted, so the screen shows suggestions instead
        // of finishing with a search.
        activity.requireViewById<SearchView>(R.id.searchBar).setQuery("bike", false)
        waitFor(activity, "mountain bike")
        assertTrue("Bicycles" in StartProgram.texts(activity))

        clickRow(activity, "mountain bike")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("mountain bike", result.getStringExtra("query"))
        assertEquals("1", result.getStringExtra("category_id"))
    }

    @Test
    fun aSubmittedSearchBecomesARecentSearchUntilTheHistoryIsCleared() {
        // With true the query is submitted; opening the screen a second time shows whether it was
        // kept as a recent search.
        open().requireViewById<SearchView>(R.id.searchBar).setQuery("lamp", true)

        val again = open()
        waitFor(again, "Recent searches")
        assertTrue("lamp" in StartProgram.texts(again))

        // Clearing the history brings back the prompt shown while no query is typed.
        again.requireViewById<android.view.View>(R.id.clear_history).performClick()
        waitFor(again, "Type what you are looking for to see suggestions")
        assertFalse("lamp" in StartProgram.texts(again))
    }
}
