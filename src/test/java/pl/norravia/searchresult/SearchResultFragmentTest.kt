/*
 * Runs the search results screen against the stub server. Each test seeds ads through `ad`, opens
 * a screen with StartProgram and reads its texts with HomeFeedTest.textsOnceShown, passing the
 * titles it expects to see. A search starts in one of two ways. The first is from the homepage's
 * search field, whose screen result `returnResult` hands back to the homepage. The second is
 * straight from an intent whose PARAMS extra holds the fields built by
 * SearchResultViewModel.searchFields. The main looper is settled after every test.
 */
package pl.norravia.searchresult

import android.app.Activity
import androidx.appcompat.widget.SearchView
import com.fasterxml.jackson.databind.ObjectMapper
import com.norravia.actions.Actions
import com.norravia.homefeed.HomeFeedTest
import com.norravia.listing.filters.AdsFilteringActivity
import com.norravia.searchsuggestion.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.app.newhomepage.SearchResultViewModel
import pl.velvolin.application.TablicaApplication
import pl.velvolin.data.parameters.Parameters
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp") // tall enough for the whole list
class SearchResultFragmentTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    /**
     * Builds the ad as a map holding the id, the title and a nested category id, which defaults to
     * "5". Only when state is given does it add a params list with one "state" entry whose value
     * uses the state as both key and label. For example, ad("5101", "Cargo trike", state = "used")
     * adds params [{key: state, value: {key: used, label: used}}], while a null state merges an
     * empty map, so there is no params key at all.
     */
    private fun ad(id: String, title: String, state: String? = null, category: String = "5") =
        StartProgram.startServer().api(HomeFeedApi::class.java).addAd(
            mapOf("id" to id, "title" to title, "category" to mapOf("id" to category)) +
                (state?.let { mapOf("params" to listOf(mapOf("key" to "state", "value" to mapOf("key" to it, "label" to it)))) } ?: emptyMap())
        )

    /** Hands the result of the screen that [from] started for one back to it. */
    private fun returnResult(from: Activity, open: (Activity) -> Unit) {
        // Taking the next activity started for a result removes it from the shadow's queue, so
        // each call handles the newest pending request.
        val started = shadowOf(from).nextStartedActivityForResult.intent
        val screen = StartProgram.open(started)
        open(screen)
        // Passes the finished screen's result code and data back as the reply to the same intent,
        // so the caller's result handling matches the request it made.
        shadowOf(from).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun aSearchOnTheHomeFeedShowsTheMatchingAdsThatTheServerHolds() {
        ad("5001", "Blue kayak paddle")
        ad("5002", "Red kayak")
        // An ad that doesn't match, so the last assertion can show that the search leaves it out.
        ad("5003", "Garden hose")
        val home = StartProgram.open(StartProgram.launcherIntent())

        assertTrue(StartProgram.click(home, "What are you looking for?"))
        // Passing true submits the query, and the search screen's result is then delivered to the
        // homepage.
        returnResult(home) { it.requireViewById<SearchView>(R.id.searchBar).setQuery("kayak", true) }
        // Once it has the result, the homepage starts the results screen as a plain activity, not
        // for a result.
        val results = StartProgram.open(shadowOf(home).nextStartedActivity)

        val texts = HomeFeedTest.textsOnceShown(results, "Blue kayak paddle", "Red kayak")
        // The query itself is expected among the texts, next to both matching titles.
        assertTrue(texts.toString(), texts.containsAll(listOf("kayak", "Blue kayak paddle", "Red kayak")))
        assertFalse(texts.toString(), "Garden hose" in texts)
    }

    @Test
    fun theFilterBarOpensTheFiltersAndTheAppliedFilterNarrowsTheList() {
        // Loads a "state" parameter labelled "Condition" with the values used and new into the
        // app's parameter holder before any screen opens, so the filters screen can offer Used and
        // New.
        TablicaApplication.getParametersHolder().setParameters(
            ObjectMapper().readValue(
                """{"parameters": [{"key": "state", "label": "Condition", "has_searching_form": true}],
                    "values": [{"k": {"state": 1}, "c": {"5": 1}, "v": {"_key": ["used", "new"], "used": "Used", "new": "New"}}]}""",
                Parameters::class.java,
            )
        )
        ad("5101", "Cargo trike", state = "used")
        ad("5102", "Cargo trike XL", state = "new")
        // The search uses query "cargo trike" in category "5", named "Bicycles". It is wrapped in
        // a HashMap so the extra is Serializable.
        val search = SearchResultViewModel.searchFields("cargo trike", "5", "Bicycles")
        val results = StartProgram.open(Actions.homepageOpen(RuntimeEnvironment.getApplication()).putExtra("PARAMS", HashMap(search)))
        // Before filtering, both trikes are in the list.
        assertTrue("Cargo trike XL" in HomeFeedTest.textsOnceShown(results, "Cargo trike", "Cargo trike XL"))

        assertTrue(StartProgram.click(results, "Filters (1)"))
        // Peeking leaves the request queued, so returnResult can still take it afterwards.
        assertEquals(AdsFilteringActivity::class.java.name, shadowOf(results).peekNextStartedActivityForResult().intent.component?.className)
        // Inside the filters screen the test waits for the Used option, picks it, waits until the
        // count reads one ad and confirms. Confirming sets the result that is returned to the
        // results screen.
        returnResult(results) { filters ->
            HomeFeedTest.textsOnceShown(filters, "Used")
            assertTrue(StartProgram.click(filters, "Used"))
            HomeFeedTest.textsOnceShown(filters, "Ads found: 1")
            assertTrue(StartProgram.click(filters, "Show results"))
        }

        val texts = HomeFeedTest.textsOnceShown(results, "Ads found: 1", "More ads that match your search in other categories")
        // Only the texts above the other-categories header count, so "Cargo trike XL" may still
        // show up below the header without failing the test.
        val narrowed = texts.takeWhile { it != "More ads that match your search in other categories" }
        assertTrue(texts.toString(), "Cargo trike" in narrowed)
        assertFalse(texts.toString(), "Cargo trike XL" in narrowed)
    }

    /**
     * With a null category id the category name is null too, because the let only runs for a
     * non-null id.
     */
    private fun search(query: String, categoryId: String?) = StartProgram.open(
        Actions.homepageOpen(RuntimeEnvironment.getApplication())
            .putExtra("PARAMS", HashMap(SearchResultViewModel.searchFields(query, categoryId, categoryId?.let { "Bicycles" })))
    )

    @Test
    fun aSearchThatFindsFewAdsGoesOnIntoTheExtendedSearch() {
        // One match sits in category 5 and two sit in category 7. A search in category 5 therefore
        // finds few ads and goes on into the other categories.
        ad("5201", "Tandem bike")
        ad("5202", "Tandem bike bell", category = "7")
        ad("5203", "Tandem bike rack", category = "7")

        val texts = HomeFeedTest.textsOnceShown(search("tandem", "5"), "Tandem bike", "Tandem bike rack")
        // indexOf gives -1 for a missing header. The range 0 until -1 is then empty, so the next
        // assertion fails unless the header is shown below the in-category ad.
        val extended = texts.indexOf("More ads that match your search in other categories")
        assertTrue(texts.toString(), texts.indexOf("Tandem bike") in 0 until extended)
        assertTrue(texts.toString(), texts.indexOf("Tandem bike bell") > extended)
    }

    @Test
    fun aSearchThatFindsNoneShowsTheNoResultsTile() {
        ad("5301", "Penny-farthing")

        // The search has no category, and the only seeded ad doesn't match "unicycle".
        val texts = HomeFeedTest.textsOnceShown(search("unicycle", null), "No ads found")
        assertTrue(texts.toString(), "Nothing matches \"unicycle\" with these filters." in texts)
        assertFalse(texts.toString(), "Penny-farthing" in texts)
    }
}
