/*
 * Drives single-ad pages end to end under Robolectric against a stub server. Each test seeds ads,
 * and for bookings calendar data, through the stub APIs. It then opens the page with an intent,
 * waits for the expected texts and taps by visible text. Last, it checks the intent the page
 * starts or the state the stub server ends up holding. feed() and booking() clear their stub API
 * before a test seeds it, page() opens and waits, and shows() turns a timeout into a readable
 * failure. Sign-in is set mid-test with signedIn() or signIn(), so one page is exercised both
 * signed out and signed in.
 */
package pl.velvolin.app.ad.fragment

import android.app.Activity
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.norravia.actions.KeyCodes
import com.norravia.buyoptions.BuyOptionsActivity
import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.HomeFeedTest
import com.norravia.testing.waitFor
import com.norravia.useraccounts.signedIn
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormActivity
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormViewModel
import com.syletia.services.booking.adpage.bookingblock.impl.ui.AdBookingBlockViewModel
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
import pl.norravia.cee.R
import pl.norravia.location.map.ui.activity2.ObjectMapActivity
import pl.velvolin.features.safedeal.ui.buyer.quantitypicker.QuantityPickerBottomSheetFragment
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi
import pl.velvolin.stubs.server.ServicesBookingApi
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdPagePartsTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    /**
     * A getter, so it is read on each access and always yields the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Gets the stub server's home-feed API and clears it, so a test must call this before seeding:
     * a second call wipes what was added.
     */
    private fun feed() = StartProgram.startServer().api(HomeFeedApi::class.java).apply { clear() }

    /**
     * Builds the raw ad map the stub serves, with id and title first and then any extra keys; a
     * key repeated in more overrides the earlier one, since mapOf keeps the last value.
     */
    private fun ad(id: String, title: String, vararg more: Pair<String, Any>) = mapOf("id" to id, "title" to title, *more)

    /**
     * Yields a params entry holding one price parameter whose label is built from the Double, so
     * 12.5 gives the label "12.5 PLN".
     */
    private fun price(value: Double) = "params" to listOf(mapOf("key" to "price", "type" to "price",
        "value" to mapOf("value" to value, "currency" to "PLN", "label" to "$value PLN")))

    /**
     * Opens the ad by id and waits until every given text is on screen; the last text is awaited
     * first through shows(), so a page that never renders fails with that text named and the shown
     * texts listed.
     */
    private fun page(id: String, vararg texts: String): Activity {
        val page = StartProgram.open(Actions.singleAdOpen(app, id, false))
        shows(page, texts.last())
        waitFor(page) { StartProgram.texts(page).takeIf { it.containsAll(texts.toList()) } }
        return page
    }

    @Test
    fun aJobAdsApplyButtonOpensTheApplyFormForTheAd() {
        val feed = feed()
        feed.addAd(ad("1101", "Accountant", "category" to mapOf("id" to "5", "type" to "job")))
        feed.addAd(ad("1102", "Desk"))
        // The plain ad is the control: its page loads with its title yet has no Apply, which ties
        // the button to the category of type job.
        assertFalse("Apply" in StartProgram.texts(page("1102", "Desk")))

        val page = page("1101", "Accountant")
        assertTrue(StartProgram.click(page, "Apply"))

        val started = shadowOf(page).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_APPLY_FORM_V2, started.action)
        // The apply form gets the whole Ad as a Parcelable extra under ApplyFormViewModel.KEY_AD,
        // and only its id is checked; opening the intent proves the action resolves to
        // ApplyFormActivity.
        assertEquals("1101", started.getParcelableExtra(ApplyFormViewModel.KEY_AD, Ad::class.java)?.id)
        assertEquals(ApplyFormActivity::class.java, StartProgram.open(started).javaClass)
    }

    @Test
    fun tappingTheAdsPlaceOpensTheMapOfIt() {
        // The page's place label joins the city name and the district name with a comma and a
        // space; that label is what is awaited and tapped below.
        feed().addAd(ad("1103", "Bike", "map" to mapOf("latitude" to 52.23, "longitude" to 21.01),
            "location" to mapOf("city" to mapOf("name" to "Warsaw"), "district" to mapOf("name" to "Mokotow"))))
        val page = page("1103", "Warsaw, Mokotow")

        assertTrue(StartProgram.click(page, "Warsaw, Mokotow"))

        val map = StartProgram.open(shadowOf(page).nextStartedActivity)
        assertEquals(ObjectMapActivity::class.java, map.javaClass)
        // The map activity's title is polled until non-empty and must equal the same place label.
        assertEquals("Warsaw, Mokotow", waitFor(map) { map.title?.toString()?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anAdSoldInQuantityIsBoughtInTheQuantityChosen() {
        // allowedQuantity 1, 2 and 4 become the picker's choices; with the price 12.5, picking 4
        // must total 4 × 12.5 = 50.00 PLN.
        feed().addAd(ad("1104", "Mug", price(12.5), "delivery" to mapOf("active" to true), "allowedQuantity" to listOf(1, 2, 4)))
        val page = page("1104", "Mug") as FragmentActivity

        assertTrue(StartProgram.click(page, "Buy"))
        // The picker sheet is a child of the page's single top-level fragment; single() fails if
        // there is no sheet or more than one.
        val sheet = page.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<QuantityPickerBottomSheetFragment>().single()
        val view = sheet.requireView()
        // Tapping buy before any choice must only put the choose prompt into the total field; had
        // it started the checkout, nextStartedActivity below would return that intent first and
        // the quantity check of 4 would fail.
        view.findViewById<TextView>(R.id.quantityBuy).performClick()
        assertEquals(page.getString(R.string.quantity_picker_choose), view.findViewById<TextView>(R.id.quantityTotal).text.toString())

        val options = view.findViewById<android.widget.RadioGroup>(R.id.quantityOptions)
        // Option labels are read in child order; the child at index 2 is the third option,
        // quantity 4.
        assertEquals(listOf("1 pcs.", "2 pcs.", "4 pcs."), (0 until options.childCount).map { (options.getChildAt(it) as RadioButton).text.toString() })
        (options.getChildAt(2) as RadioButton).performClick()
        assertEquals("Total: 50.00 PLN", view.findViewById<TextView>(R.id.quantityTotal).text.toString())
        view.findViewById<TextView>(R.id.quantityBuy).performClick()

        val checkout = shadowOf(page).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_CHECKOUT_INPUT_PAGE, checkout.action)
        // The ad id travels as an int extra, so the string id 1104 is expected as the number 1104;
        // a missing extra would read as the default 0.
        assertEquals(1104, checkout.getIntExtra(KeyCodes.KEY_AD_ID, 0))
        assertEquals(4, checkout.getIntExtra(QuantityPickerBottomSheetFragment.EXTRA_QUANTITY, 0))
    }

    @Test
    fun theDeliveryBlockOfAnAdWithDeliveryStartsTheCheckoutOnceSignedInAndItsBuyOffersTheBuyOptions() {
        feed().addAd(ad("1105", "Lamp", "delivery" to mapOf("active" to true), "user" to mapOf("id" to "90", "name" to "Ola")))
        val page = page("1105", "Buy safely with delivery", "Pay only once you got the item.")

        assertTrue(StartProgram.click(page, "Buy with delivery"))
        // Signed out, buying with delivery leads to sign-in, not to the checkout.
        assertEquals(IntentActions.INTENT_ACTION_LOGIN, shadowOf(page).nextStartedActivity.action)

        // Signing in changes no view, yet the next tap on the same page starts the checkout.
        signedIn()
        assertTrue(StartProgram.click(page, "Buy with delivery"))
        val checkout = shadowOf(page).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_CHECKOUT_INPUT_PAGE, checkout.action)
        assertEquals(1105, checkout.getIntExtra(KeyCodes.KEY_AD_ID, 0))

        // Plain Buy differs from Buy with delivery: it opens BuyOptionsActivity by explicit
        // component, carrying the Ad as a Parcelable.
        assertTrue(StartProgram.click(page, "Buy"))
        val options = shadowOf(page).nextStartedActivity
        assertEquals(BuyOptionsActivity::class.java.name, options.component?.className)
        assertEquals("1105", options.getParcelableExtra(BuyOptionsActivity.EXTRA_AD, Ad::class.java)?.id)
    }

    /**
     * Same clearing pattern as feed(), for the services-booking stub.
     */
    private fun booking() = StartProgram.startServer().api(ServicesBookingApi::class.java).apply { clear() }

    /**
     * Today's date in UTC plus the given days, as an ISO yyyy-MM-dd string, so day(1) is tomorrow
     * and day(2) the day after; page texts and the stub's booking keys are matched in this form.
     */
    private fun day(plus: Long) = LocalDate.now(ZoneOffset.UTC).plusDays(plus).toString()

    /**
     * waitFor reports a timeout with IllegalStateException; rethrowing it as AssertionError makes
     * JUnit report a failure that names the missing text and lists the texts on screen.
     */
    private fun shows(page: Activity, text: String) = try {
        waitFor(page) { StartProgram.texts(page).takeIf { text in it } }
    } catch (e: IllegalStateException) {
        throw AssertionError("$text not in ${StartProgram.texts(page)}", e)
    }

    /** Signs in as the app's sign-in would: the account's user id is kept. */
    private fun signIn() = signedIn().also { pl.velvolin.helpers.managers.UserManager.setNumericUserId("77") }

    @Test
    fun aFreeDayIsBookedAfterSigningInAndATakenOneIsNot() {
        feed().addAd(ad("1106", "Piano lessons", "user" to mapOf("id" to "91", "name" to "Jan")))
        // Day 1 is already booked by user 92 and day 2 is free; the page must render day 1 as
        // taken and list day 2 before anything is tapped.
        val booking = booking().apply { putBookable("1106", "91", false); putBooking("1106", day(1), "92") }
        val page = page("1106", "Book a date", "${day(1)} · taken", day(2))

        // Book with no date picked keeps the user on the page with a prompt to choose.
        assertTrue(StartProgram.click(page, "Book"))
        shows(page, "Choose a free date.")
        assertTrue(StartProgram.click(page, day(2)))
        assertTrue(StartProgram.click(page, "Book"))
        // Signed out, booking asks for sign-in; this intent is kept so its result can be delivered
        // to it.
        val login = shadowOf(page).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_LOGIN, login.action)

        signIn()
        // The booking block's first child is captured before the login result arrives; the wait
        // below passes only once that child has been replaced by a new view.
        val block = page.findViewById<android.view.ViewGroup>(R.id.adBooking).getChildAt(0)
        // signIn() runs before RESULT_OK is delivered for the login request, so the signed-in user
        // is already set when the page reacts.
        shadowOf(page).receiveResult(login, Activity.RESULT_OK, null)
        waitFor(page) { page.findViewById<android.view.ViewGroup>(R.id.adBooking).getChildAt(0).takeIf { it !== block } }
        shows(page, day(3))
        assertTrue(StartProgram.click(page, day(2)))
        assertTrue(StartProgram.click(page, "Book"))
        shows(page, "Booked for ${day(2)}")
        // The stub now holds day 1 for user 92 and day 2 for "77", the numeric id set by signIn().
        assertEquals(mapOf(day(1) to "92", day(2) to "77"), booking.bookings("1106"))

        assertTrue(StartProgram.click(page, day(3)))
        // Day 3 becomes taken on the server after it was picked on screen but before Book is
        // tapped; the page must show it taken, and the stub still holds user 93 for it.
        booking.putBooking("1106", day(3), "93")
        assertTrue(StartProgram.click(page, "Book"))
        shows(page, "${day(3)} · taken")
        assertEquals("93", booking.bookings("1106")[day(3)])
    }

    @Test
    fun theProviderBlocksAFreeDayOfTheirCalendarButNotABookedOne() {
        // Signing in as "77" before the page opens, with the ad's user id also 77, makes this the
        // provider's own ad, so the page shows "Your calendar".
        signIn()
        feed().addAd(ad("1107", "Bike rental", "user" to mapOf("id" to "77", "name" to "Ewa")))
        val booking = booking().apply { putBookable("1107", "77", false); putBooking("1107", day(1), "92") }
        val page = page("1107", "Your calendar", "${day(1)} · booked")

        assertTrue(StartProgram.click(page, day(2)))
        assertTrue(StartProgram.click(page, "Block"))
        shows(page, "${day(2)} · blocked")
        // Only day 2 is recorded as blocked, and the block's view model reports
        // BlockActionSuccess.
        assertEquals(listOf(day(2)), booking.blocked("1107"))
        assertEquals(AdBookingBlockViewModel.UiState.BlockActionSuccess, blockState(page))

        // A booked day can be picked but not blocked: the error shows and the blocked list still
        // holds day 2 alone.
        assertTrue(StartProgram.click(page, "${day(1)} · booked"))
        assertTrue(StartProgram.click(page, "Block"))
        shows(page, "These dates can't be blocked.")
        assertEquals(listOf(day(2)), booking.blocked("1107"))
    }

    /** The state of the provider's calendar on the ad's page, as its view model holds it. */
    private fun blockState(page: Activity): AdBookingBlockViewModel.UiState {
        // Walks the fragment tree depth first, each fragment followed by everything under its
        // child manager.
        fun all(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Only a resumed AdFragment counts; first() throws NoSuchElementException when none is
        // resumed.
        val ad = all((page as FragmentActivity).supportFragmentManager).filterIsInstance<AdFragment>().first { it.isResumed }
        // A ViewModelProvider scoped to that fragment returns the instance already in its store
        // for this class, and creates a new one only when none exists.
        return ViewModelProvider(ad)[AdBookingBlockViewModel::class.java].uiState.value
    }

    @Test
    fun anOwnAdsPageShowsItsActionsAndItsRefreshLinkExtendsIt() {
        // signIn() returns the accounts stub, which holds the signed-in user's own ads and their
        // actions.
        val accounts = signIn()
        // The account-side ad expires in 2 days and lists extend, promote and deactivate as its
        // actions; id 1108 matches the ad the feed serves.
        accounts.addAd("ewa@example.com", mapOf("id" to 1108, "title" to "Old sofa", "status" to "active",
            "activated_at" to "2026-01-01T00:00:00Z", "days_to_expire" to 2, "actions" to listOf("extend", "promote", "deactivate")))
        feed().addAd(ad("1108", "Old sofa", "status" to mapOf("status" to "active"), "user" to mapOf("id" to "77", "name" to "Ewa")))

        val page = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/myaccount/refresh/?id=1108"))
        shows(page, "Extend")
        waitFor(page) { StartProgram.texts(page).takeIf { it.containsAll(listOf("Old sofa", "Promote", "Extend", "Deactivate")) } }
        // Opening the refresh link must raise days_to_expire on the server from 2 to 30; it is
        // polled without a page, since the update may land after the page shows.
        assertEquals(30, waitFor { accounts.account("ewa@example.com").ads.single()["days_to_expire"].takeIf { it == 30 } })
        // An own ad shows management actions and no Buy.
        assertFalse("Buy" in StartProgram.texts(page))
        assertTrue(StartProgram.click(page, "Promote"))
        shows(StartProgram.open(shadowOf(page).nextStartedActivity), "Promote your ad")

        // The activate link opens the page for the same ad; deactivating swaps the action to
        // Activate and drops Deactivate.
        val activate = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/myaccount/activate/?id=1108"))
        shows(activate, "Deactivate")
        assertTrue(StartProgram.click(activate, "Deactivate"))
        shows(activate, "Activate")
        assertFalse("Deactivate" in StartProgram.texts(activate))
    }
}
