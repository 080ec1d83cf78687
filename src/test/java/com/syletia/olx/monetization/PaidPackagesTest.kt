/*
 * Robolectric tests of the paid package, promotion and ad activation screens, driven through
 * visible texts against the monetization and accounts servers. setUp signs a user in, empties the
 * shop and seeds two zones with price multipliers, three packet products, a promotion product, a
 * listing fee, two payment providers and two of the user's ads. The helpers packet and paidPackage
 * build the product and owned-package maps, waitText waits for a text and returns the screen's
 * texts, and pay passes the terms check. Each test opens a screen by intent or link, follows the
 * activities it starts, checks the prices and messages shown and then reads the server's
 * transactions or invoice.
 */
package com.syletia.olx.monetization

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.norravia.homefeed.HomeFeedTest
import com.norravia.payments.PaymentProvider
import com.norravia.testing.waitFor
import com.norravia.useraccounts.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AccountsApi
import pl.velvolin.stubs.server.MonetizationApi

/** Paid packages, promoting an ad and paying, from the screens that lead there; nothing is paid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaidPackagesTest {

    /**
     * Handle returned by signedIn(), used to add ads for the signed-in user.
     */
    private lateinit var accounts: AccountsApi
    private lateinit var shop: MonetizationApi

    @Before
    fun setUp() {
        // Signing in first puts every screen below in the signed-in state.
        accounts = signedIn()
        shop = StartProgram.startServer().api(MonetizationApi::class.java).apply {
            // Emptied before seeding so products, owned packages and transactions from an earlier
            // test do not stay.
            clear()
            addZone("pl", "Whole country", 1.0)
            // Warsaw's multiplier of 1.5 turns a 63.00 zł choice into 94.50 zł and a 50.00 zł
            // rebuy into 75.00 zł.
            addZone("waw", "Warsaw", 1.5)
            addProduct(packet("biz-5", "business", 5, 50.0))
            // Per-ad prices follow from these pairs: 50.0 over 5 ads is 10.00 zł per ad, 80.0 over
            // 10 ads is 8.00 zł.
            addProduct(packet("biz-10", "business", 10, 80.0))
            // The 10 percent discount takes 70.00 zł to 63.00 zł, shown next to "-10%" and the old
            // price.
            addProduct(packet("premium-5", "premium", 5, 70.0) + mapOf("discount_percentage" to 10, "discount_id" to "spring"))
            addProduct(mapOf("id" to "highlight", "kind" to "vas", "label" to "Highlight", "price" to 9.99))
            // The listing fee is what the activate screen charges, shown as "Listing fee: 19.00
            // zł".
            addProduct(mapOf("id" to "fee", "kind" to "listing_fee", "label" to "Listing fee", "price" to 19.0))
            addProvider("card", "Card")
            addProvider("transfer", "Bank transfer")
        }
        // The unpaid ad 501 is the one the activate links open; the active ad 502 carries the
        // promote action used from My ads.
        accounts.addAd("ewa@example.com", mapOf("id" to 501, "title" to "Oak chair", "status" to "unpaid"))
        accounts.addAd("ewa@example.com", mapOf("id" to 502, "title" to "Pine table", "status" to "active", "activated_at" to "2024-05-01T10:00:00Z", "actions" to listOf("promote")))
    }

    @After
    fun tearDown() {
        StartProgram.closeScreens()
        HomeFeedTest.settleMainLooper()
    }

    /**
     * The packet field holds the first three letters of the type, so business gives "bus"; the
     * label reads for example "Business 5 ads".
     */
    private fun packet(id: String, type: String, capacity: Int, price: Double) = mapOf(
        "id" to id, "kind" to "packet", "packet" to type.take(3), "type" to type, "capacity" to capacity, "price" to price,
        "label" to "${type.replaceFirstChar { it.uppercase() }} $capacity ads", "duration_days" to 30,
        "descriptions" to listOf(mapOf("category" to "Furniture")),
    )

    /**
     * Every owned package shows 3 of 10 ads left and 12 days; each category is paired with Warsaw,
     * and the rebuy action points at packet "bus" in zone "waw".
     */
    private fun paidPackage(name: String, active: Boolean, categories: List<String>) = mapOf(
        "content" to mapOf("name" to name, "is_active" to active, "available" to 3, "capacity" to 10, "days_left" to 12,
            "descriptions" to categories.map { mapOf("category" to it, "location" to "Warsaw") }),
        "actions" to listOf(mapOf("type" to "rebuy", "packet_id" to "bus", "mega_package_id" to "meg", "zone_id" to "waw")),
    )

    /**
     * Returns what waitFor returns, the screen's texts, so callers can check more strings after
     * the wait.
     */
    private fun waitText(activity: Activity, text: String) = waitFor(activity) { StartProgram.texts(activity).takeIf { text in it } }

    /**
     * The first Pay without the terms box must show the warning; only after ticking the box is Pay
     * clicked again.
     */
    private fun pay(activity: Activity) {
        assertTrue(StartProgram.click(activity, "Pay"))
        waitText(activity, "Accept the terms of paid services first.")
        activity.findViewById<CheckBox>(R.id.paymentDisclaimer).performClick()
        assertTrue(StartProgram.click(activity, "Pay"))
    }

    @Test
    fun theHubOpensTheUsersPackagesAndTheVariantsOnOfferWithTheServersPrices() {
        // One active and one inactive package, so both the active and the expired headings must
        // appear.
        shop.addPaidProduct(paidPackage("Business 10 ads", true, listOf("Furniture")))
        shop.addPaidProduct(paidPackage("Premium 5 ads", false, listOf("Garden")))
        val hub = StartProgram.open(Actions.myOlxOpen(RuntimeEnvironment.getApplication()))
        waitText(hub, "Your packages")
        assertTrue(StartProgram.click(hub, "Your packages"))
        // The hub starts the packages screen as a new activity, which the test opens from the
        // recorded intent.
        val packages = StartProgram.open(shadowOf(hub).nextStartedActivity)

        val texts = waitText(packages, "Business 10 ads")
        assertTrue(texts.toString(), texts.containsAll(listOf("Premium 5 ads", "3 of 10 ads left", "Active packages", "Expired packages")))
        assertTrue(StartProgram.click(packages, "Buy a package"))
        // The default choice is business, 5 ads, whole country: 50.00 zł, 10.00 zł per ad.
        waitText(packages, "Choose for 50.00 zł")
        assertTrue(StartProgram.texts(packages).containsAll(listOf("10.00 zł per ad", "5 ads are not the best deal", "Whole country (change)")))
        assertTrue(StartProgram.click(packages, "Take 10 ads"))
        assertTrue(waitText(packages, "Choose for 80.00 zł").contains("8.00 zł per ad"))
        packages.findViewById<RadioButton>(R.id.premiumType).performClick()
        // Switching to premium gives 70.00 zł less 10 percent, 63.00 zł.
        assertTrue(waitText(packages, "Choose for 63.00 zł").containsAll(listOf("-10%", "70.00 zł")))
        assertTrue(StartProgram.click(packages, "Whole country (change)"))
        waitText(packages, "Warsaw")
        assertTrue(StartProgram.click(packages, "Warsaw"))
        // Changing the zone to Warsaw multiplies 63.00 by 1.5, giving 94.50 zł.
        assertTrue(waitText(packages, "Choose for 94.50 zł").contains("Warsaw (change)"))
    }

    @Test
    fun promotingAnAdFromMyAdsEndsUnpaidAndTheScreenSaysSo() {
        // My ads opens on its active tab, where ad 502 and its Promote button are listed.
        val myAds = StartProgram.open(Actions.myAdsOpen(RuntimeEnvironment.getApplication(), "active"))
        waitText(myAds, "Pine table")
        assertTrue(StartProgram.click(myAds, "Promote"))
        val promote = StartProgram.open(shadowOf(myAds).nextStartedActivity)

        waitText(promote, "Highlight · 9.99 zł")
        assertTrue(StartProgram.click(promote, "Highlight · 9.99 zł"))
        assertTrue(StartProgram.click(promote, "Continue to payment"))
        // The summary must name the ad, the chosen product and both payment providers.
        val texts = waitText(promote, "To pay: 9.99 zł")
        assertTrue(texts.toString(), texts.containsAll(listOf("Pine table", "Highlight: 9.99 zł", "Card", "Bank transfer")))
        pay(promote)
        // The payment is not completed, and the server keeps the transaction as pending with the
        // highlight entitlement.
        waitText(promote, "The payment of 9.99 zł was not completed. Nothing was charged.")
        assertEquals(listOf("highlight"), shop.transactions().last()["entitlements"])
        assertEquals("pending", shop.transactions().last()["status"])
    }

    @Test
    fun aPackageIsBoughtAgainInItsRegionAndShowAllListsItsCategories() {
        // Forty categories make the list long enough that the screen offers "Show all".
        shop.addPaidProduct(paidPackage("Business 5 ads", true, (1..40).map { "Category number $it" }))
        val packages = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_PACKAGES))
        waitText(packages, "Show all")
        assertTrue(StartProgram.click(packages, "Show all"))
        // The dialog is added through a fragment transaction on the main looper, so it is idled
        // before the lookup by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull((packages as AppCompatActivity).supportFragmentManager.findFragmentByTag("descriptions_dialog"))

        assertTrue(StartProgram.click(packages, "Buy again"))
        // Buying again takes the rebuy action's zone: the business 5 ads packet at 50.00 zł times
        // 1.5 in Warsaw is 75.00 zł.
        assertTrue(waitText(packages, "Choose for 75.00 zł").contains("Warsaw (change)"))
        assertTrue(StartProgram.click(packages, "Choose for 75.00 zł"))
        waitText(packages, "To pay: 75.00 zł")
        pay(packages)
        waitText(packages, "The payment of 75.00 zł was not completed. Nothing was charged.")
        // The transaction must carry the 5-ad business packet, matched from the rebuy action.
        assertEquals(listOf("biz-5"), shop.transactions().last()["entitlements"])
    }

    @Test
    fun theInvoiceDetailsAreReadAndSavedAndAWrongTaxNumberShowsTheServersError() {
        shop.addInvoicingCountry("PL", "Poland")
        shop.addInvoicingCountry("DE", "Germany")
        // The stored invoice has a company but no tax number, and the form must be filled from it.
        shop.putInvoice(mapOf("company_name" to "Kowalski Tools", "tax_number" to "", "city" to "Kraków", "country" to "PL"))
        val activate = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/adding/activate/?id=501"))
        waitText(activate, "Pay and activate")
        assertTrue(StartProgram.click(activate, "Pay and activate"))
        waitText(activate, "To pay: 19.00 zł")
        // Waits until the company field is filled from the server's invoice, not just until the
        // screen is shown.
        assertEquals("Kowalski Tools", com.norravia.testing.waitFor(activate) {
            activate.findViewById<EditText>(R.id.invoiceCompany).text.toString().takeIf { it.isNotEmpty() }
        })

        // The server rejects this number, and its error text must be shown.
        activate.findViewById<EditText>(R.id.invoiceTaxNumber).setText("1234567890")
        assertTrue(StartProgram.click(activate, "Save invoice details"))
        waitText(activate, "The tax number 1234567890 is not valid.")
        // A second number the server accepts; the saved invoice must keep it along with the city
        // read at the start.
        activate.findViewById<EditText>(R.id.invoiceTaxNumber).setText("526-025-02-74")
        assertTrue(StartProgram.click(activate, "Save invoice details"))
        waitText(activate, "Invoice details saved.")
        assertEquals("526-025-02-74", shop.invoice()["tax_number"])
        assertEquals("Kraków", shop.invoice()["city"])
    }

    @Test
    fun goingBackFromThePayStepShowsTheActivateInfoAgain() {
        val activate = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/adding/activate/?id=501"))
        waitText(activate, "Pay and activate")
        assertTrue(StartProgram.click(activate, "Pay and activate"))
        waitText(activate, "To pay: 19.00 zł")

        (activate as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(waitText(activate, "Pay and activate").contains("Listing fee: 19.00 zł"))
    }

    @Test
    fun theActivateAndConfirmLinksOfAnAdOpenTheActivateScreen() {
        // Both the activate and the confirm path must open the same screen for ad 501.
        for (link in listOf("adding/activate/?id=501", "adding/confirm/?id=501")) {
            val activate = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/$link"))
            assertTrue(waitText(activate, "Oak chair").contains("Listing fee: 19.00 zł"))
        }
        // An id the accounts server does not know gives the can't-be-activated message.
        val other = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/adding/activate/?id=999"))
        waitText(other, "This ad can't be activated.")
    }
}
