/*
 * Opens site links through StartProgram.intentFor and checks which screen each link lands on. They
 * cover an ad page, the homepage as a fallback, the sales tab of the delivery orders, search
 * results and a category reached by its friendly URL. Ads are seeded into the stub home feed by
 * `ads`.
 */
package pl.velvolin.activities

import com.google.android.material.tabs.TabLayout
import com.norravia.delivery.ro.impl.R
import com.norravia.delivery.ro.transactions.TransactionListActivity
import com.norravia.delivery.ro.transactions.TransactionListActivityTest
import com.norravia.homefeed.HomeFeedTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import pl.velvolin.logic.AppStartupLoader
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.CoreApi
import pl.velvolin.stubs.server.HomeFeedApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
class DeepLinkingActivityTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    /**
     * Clears the home feed stub and adds each (id, title) pair in category "5". It returns the API
     * through apply, so a caller can add more ads.
     */
    private fun ads(vararg ads: Pair<String, String>) = StartProgram.startServer().api(HomeFeedApi::class.java).apply {
        clear()
        ads.forEach { (id, title) -> addAd(mapOf("id" to id, "title" to title, "category" to mapOf("id" to "5"))) }
    }

    @Test
    fun anAdLinkOpensTheAdPage() {
        ads("7001" to "Walnut desk")
        // The link's path ends with the ad's id, 7001.
        val page = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/ad/walnut-desk-ID7001.html"))

        assertTrue(page.javaClass.name, page is SingleAdActivity)
        HomeFeedTest.textsOnceShown(page, "Walnut desk")
    }

    @Test
    fun aLinkThatLacksWhatItsTypeNeedsOpensTheHomepage() {
        // A statistics link with no further parts ends on the homepage activity.
        val home = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/myaccount/statistics/"))

        assertTrue(home.javaClass.name, home is BottomNavigationActivity)
    }

    @Test
    fun aSalesLinkOpensTheUsersOrdersOnTheSales() {
        // Sets up the delivery state through TransactionListActivityTest before the sales link
        // opens.
        TransactionListActivityTest.deliveryRo()
        val orders = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/myaccount/sales/"))

        assertTrue(orders.javaClass.name, orders is TransactionListActivity)
        // The sales tab is the second tab, index 1.
        assertEquals(1, orders.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
    }

    @Test
    fun aSearchLinkOpensTheResultsOfItsText() {
        ads("7101" to "Canvas tent", "7102" to "Tent pegs", "7103" to "Camping stove")
        // The query is "tent". "Camping stove" doesn't match it and must not show.
        val results = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/ads/?q=tent"))

        assertTrue(results.javaClass.name, results is BottomNavigationActivity)
        val texts = HomeFeedTest.textsOnceShown(results, "Canvas tent", "Tent pegs")
        assertTrue(texts.toString(), "Camping stove" !in texts)
    }

    @Test
    fun aFriendlyCategoryLinkOpensTheResultsOfThatCategory() {
        val site = "https://www.velvolin.example/ads"
        // Adds category 905 with child 906, each with its friendly URL under the site's ads path.
        StartProgram.startServer().api(CoreApi::class.java).addCategory(mapOf("id" to "905", "name" to "Home", "url" to "$site/home/",
            "children" to listOf(mapOf("id" to "906", "name" to "Garden", "url" to "$site/home/garden/"))))
        // Runs after the category is added, so the startup load sees the new category tree.
        AppStartupLoader.initialize(RuntimeEnvironment.getApplication())
        // "Oak wardrobe" goes into category 5 after the clear, and "Garden bench" into category
        // 906 through the returned API.
        ads("7201" to "Oak wardrobe").addAd(mapOf("id" to "7202", "title" to "Garden bench", "category" to mapOf("id" to "906")))
        val results = StartProgram.open(StartProgram.intentFor("$site/home/garden/"))

        assertTrue(results.javaClass.name, results is BottomNavigationActivity)
        val texts = HomeFeedTest.textsOnceShown(results, "Garden bench")
        assertTrue(texts.toString(), "Oak wardrobe" !in texts)
    }
}
