/*
 * Checks the ad page as opened from the home feed, from ad intents and from the ad pager, against
 * the stub server. Each test seeds the home-feed and shops stubs and opens the page. It then waits
 * for texts and checks either what is on screen or the intent the page starts. shown() is the
 * shared wait, and it returns the page's texts once all expected ones are present, so a test can
 * also check that something is absent. The trader-box tests switch an experiment on through the
 * app's dependency graph before opening the page.
 */
package pl.velvolin.app.ad.fragment

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.norravia.actions.KeyCodes
import com.norravia.ad.ui.widgets.AdDeliveryPricesFragment
import com.norravia.common.data.openapi.Ad
import com.norravia.design.core.compose.OlxThemeEntryPoint
import com.norravia.homefeed.HomeFeedTest
import com.norravia.listing.userads.UserAdsActivity
import com.norravia.testing.clickTag
import com.norravia.testing.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.norravia.cee.R
import pl.velvolin.abtests.laquesis.LaquesisHelper
import pl.velvolin.activities.AdActivity
import pl.velvolin.data.bus.CurrentAdsController
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi
import pl.velvolin.stubs.server.ShopsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdPageTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun feed() = StartProgram.startServer().api(HomeFeedApi::class.java).apply { clear() }

    private fun ad(id: String, title: String, vararg more: Pair<String, Any>) = mapOf("id" to id, "title" to title, *more)

    /**
     * Waits until all texts are shown and returns the full list of texts then on screen.
     */
    private fun shown(activity: Activity, vararg texts: String) =
        waitFor(activity) { StartProgram.texts(activity).takeIf { it.containsAll(texts.toList()) } }

    @Test
    fun tappingAnAdOnTheHomeFeedOpensItsPage() {
        // The price is given only as a label, so the page must show it exactly as given.
        feed().addAd(ad("1001", "Oak bookcase",
            "params" to listOf(mapOf("key" to "price", "type" to "price", "value" to mapOf("label" to "250 zł"))),
            "description" to "Solid oak, five shelves."))
        val home = StartProgram.open(StartProgram.launcherIntent())
        HomeFeedTest.textsOnceShown(home, "Oak bookcase")

        // Cards are found by the tag adCard_ followed by the ad id.
        assertTrue(clickTag(home, "adCard_1001"))

        // The started intent is opened to prove it resolves to AdActivity.
        val page = StartProgram.open(shadowOf(home).nextStartedActivity)
        assertEquals(AdActivity::class.java, page.javaClass)
        shown(page, "Oak bookcase", "250 zł", "Solid oak, five shelves.")
    }

    @Test
    fun theSellersBoxOpensTheSellersPage() {
        feed().addAd(ad("1002", "Road bike", "user" to mapOf("id" to "77", "name" to "Ewa")))
        val page = StartProgram.open(Actions.singleAdOpen(app, "1002", false))
        shown(page, "Ewa")

        assertTrue(clickTag(page, "seller_box"))

        val started = shadowOf(page).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_USER_ADS, started.action)
        // The seller's id travels as a string extra under userId.
        assertEquals("77", started.getStringExtra("userId"))
        assertEquals(UserAdsActivity::class.java, StartProgram.open(started).javaClass)
    }

    @Test
    fun theRatingBoxShowsTheRatingsThatTheServerHoldsOfTheSeller() {
        // Ratings are stored under the seller's uuid, not the numeric id 81, so the page finds
        // them only by asking with the uuid from the ad's user.
        StartProgram.startServer().api(ShopsApi::class.java).apply {
            addReceivedRating("uuid-81", 5, "Fine", "Jan", "2024-05-01")
            addReceivedRating("uuid-81", 2, "Late", "Ola", "2024-06-01")
        }
        feed().addAd(ad("1010", "Tent", "user" to mapOf("id" to "81", "uuid" to "uuid-81", "name" to "Iga")))
        val page = StartProgram.open(Actions.singleAdOpen(app, "1010", false))
        // The two ratings, 5 and 2, must give a summary over 2 ratings at 50% positive, so one of
        // the two counts as positive, and the label Low.
        shown(page, "Low · 50% positive of 2 ratings")

        assertTrue(StartProgram.click(page, "How ratings work"))
        // The help link opens outside the app through the intent's data URI.
        assertEquals("https://help.velvolin.example/ratings", shadowOf(page).nextStartedActivity.dataString)
    }

    @Test
    fun aBusinessSellersBoxOpensTheirShop() {
        // An ad with a subDomain makes the seller's box start the business listing instead of the
        // user listing.
        feed().addAd(ad("1003", "Desk", "subDomain" to "deskshop", "user" to mapOf("id" to "78", "name" to "Desk Shop")))
        val page = StartProgram.open(Actions.singleAdOpen(app, "1003", false))
        shown(page, "Desk Shop")

        assertTrue(clickTag(page, "seller_box"))

        assertEquals(IntentActions.INTENT_ACTION_BUSINESS_USER_ADS, shadowOf(page).nextStartedActivity.action)
    }

    @Test
    fun anAdWithDeliveryShowsItsCostsAndItsBuyAsksToSignInFirst() {
        feed().addAd(ad("1004", "Lamp", "delivery" to mapOf("active" to true), "contact" to mapOf("phone" to false, "chat" to false)))
        // Of the amounts stored for the ad, 120.0 plus 6.5 give the 126.50 PLN the page must show;
        // the third amount, 9.99, is not part of that total.
        StartProgram.startServer().api(ShopsApi::class.java).putCosts("1004", 120.0, 6.5, 9.99, "PLN")
        val page = StartProgram.open(Actions.singleAdOpen(app, "1004", false)) as FragmentActivity
        shown(page, "Lamp", "126.50 PLN")
        // The delivery prices part is a child fragment of the page's single top-level fragment.
        assertTrue(page.supportFragmentManager.fragments.single().childFragmentManager.fragments.any { it is AdDeliveryPricesFragment })

        assertTrue(StartProgram.click(page, "Buy"))

        assertEquals(IntentActions.INTENT_ACTION_LOGIN, shadowOf(page).nextStartedActivity.action)
    }

    @Test
    fun theOwnersPageOfferNeitherBuyingNorTheSellerSection() {
        feed().addAd(ad("1005", "Sofa", "delivery" to mapOf("active" to true), "user" to mapOf("id" to "79", "name" to "Ola")))
        // myOwn = true opens the seller's own view of the ad.
        val page = StartProgram.open(Actions.singleAdActivity(app, "1005", myOwn = true))
        shown(page, "Sofa")

        val texts = StartProgram.texts(page)
        // The texts are the failure message, so a failure shows what was on screen.
        assertFalse(texts.toString(), texts.any { it == "Buy" || it == "Ola" })
    }

    @Test
    fun anAdThatFailsToLoadCanBeLoadedAgain() {
        val feed = feed()
        // The cleared feed holds no ad 1006, so loading fails and the page shows the error text.
        val page = StartProgram.open(Actions.singleAdOpen(app, "1006", false))
        shown(page, page.getString(R.string.ad_load_error))

        // The ad is added only after the error shows, so only the retry can load it.
        feed.addAd(ad("1006", "Armchair"))
        assertTrue(StartProgram.click(page, page.getString(R.string.ad_load_retry)))

        shown(page, "Armchair")
    }

    @Test
    fun swipingToTheLastAdsLoadsTheListsNextPage() {
        val feed = feed()
        (1..21).forEach { feed.addAd(ad("${2000 + it}", "Item $it")) }
        // The controller holds the 20 ads already listed while the stub serves 21; opening at ad
        // 2020 with the list's page-2 URL and a count of 20 must grow the pager to 21 items.
        CurrentAdsController.setAds(ArrayList((1..20).map { Ad(id = "${2000 + it}", title = "Item $it") }))
        val page = StartProgram.open(Actions.adOpen(app, "2020", "api/v1/homescreen/ads/?page=2", 20))
        val pager = page.findViewById<ViewPager2>(R.id.adPager)

        waitFor(page) { pager.adapter!!.itemCount.takeIf { it == 21 } }
        // Index 20 is the 21st item, the ad fetched with the next page.
        pager.currentItem = 20
        shown(page, "Item 21")
        // The result intent carries the id of the ad shown last, 2021.
        assertEquals("2021", shadowOf(page).resultIntent.getStringExtra(KeyCodes.KEY_AD_ID))
    }

    @Test
    fun goingBackFromAnAdOpenedFromOutsideLeadsToTheHomepage() {
        feed().addAd(ad("1007", "Kettle"))
        // backToMainActivity makes back lead to the homepage instead of only closing the page.
        val page = StartProgram.open(Actions.singleAdActivity(app, "1007", backToMainActivity = true)) as FragmentActivity

        page.onBackPressedDispatcher.onBackPressed()

        assertEquals(IntentActions.INTENT_ACTION_HOMEPAGE, shadowOf(page).nextStartedActivity.action)
        // The page also finishes itself after starting the homepage.
        assertTrue(page.isFinishing)
    }

    @Test
    fun observingAnAdWithoutSigningInOpensTheSignIn() {
        feed().addAd(ad("1008", "Mirror"))
        val page = StartProgram.open(Actions.singleAdOpen(app, "1008", false))
        shown(page, "Mirror")

        page.findViewById<android.view.View>(R.id.topBarFavorite).performClick()
        // The main looper is idled so the work queued by the tap runs before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(IntentActions.INTENT_ACTION_LOGIN, shadowOf(page).nextStartedActivity.action)
        // Exactly one activity starts: a second read must find none.
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun theSellersOtherAdsOpenFromTheLinkUnlessTheSellerHidesThem() {
        val feed = feed()
        feed.addAd(ad("1009", "Stool", "user" to mapOf("id" to "80", "name" to "Iga")))
        // isOtherAdsEnabled set to false hides the other-ads link for this seller.
        feed.addAd(ad("1010", "Rug", "user" to mapOf("id" to "81", "name" to "Jan", "isOtherAdsEnabled" to false)))
        val page = StartProgram.open(Actions.singleAdOpen(app, "1009", false))
        shown(page, "Iga")

        assertTrue(StartProgram.click(page, page.getString(R.string.ad_seller_other_ads)))
        assertEquals(IntentActions.INTENT_ACTION_USER_ADS, shadowOf(page).nextStartedActivity.action)

        val hidden = StartProgram.open(Actions.singleAdOpen(app, "1010", false))
        // The texts returned once the seller name shows must lack the other-ads link.
        assertFalse(page.getString(R.string.ad_seller_other_ads) in shown(hidden, "Jan"))
    }

    @Test
    fun withTheTraderBoxTheSellersDeclarationShows() {
        traderBoxOn()
        feed().addAd(ad("1011", "Drill", "user" to mapOf("id" to "82", "name" to "Tools Ltd")))
        // The trader declaration is stored under the seller's id 82 and names a business with its
        // company name.
        StartProgram.startServer().api(ShopsApi::class.java)
            .putTrader("82", mapOf("trading_type" to "business", "company_name" to "Tools Ltd sp. z o.o."))

        val page = StartProgram.open(Actions.singleAdOpen(app, "1011", false))

        shown(page, "Tools Ltd sp. z o.o.", page.getString(R.string.ad_trader_business))
    }

    @Test
    fun withoutADeclarationABusinessAdTellsOfTheBusinessAsTheSellerWrote() {
        traderBoxOn()
        // No declaration is stored; isBusiness and the seller's companyAbout drive the business
        // text instead.
        feed().addAd(ad("1012", "Saw", "isBusiness" to true,
            "user" to mapOf("id" to "83", "name" to "Saws", "companyAbout" to "Saws since 1990.")))

        val page = StartProgram.open(Actions.singleAdOpen(app, "1012", false))

        shown(page, page.getString(R.string.ad_seller_about_business), "Saws since 1990.")
    }

    /** Turns on the trader box of the seller section. */
    private fun traderBoxOn() {
        // The experiment helper comes from the app's Hilt graph through its theme entry point; the
        // cast throws ClassCastException unless it is a LaquesisHelper, which is then updated with
        // a one-flag set and an empty map.
        val experiments = EntryPointAccessors.fromApplication(app, OlxThemeEntryPoint::class.java).experimentHelper()
        (experiments as LaquesisHelper).update(setOf("DECISION-317"), emptyMap())
    }
}
