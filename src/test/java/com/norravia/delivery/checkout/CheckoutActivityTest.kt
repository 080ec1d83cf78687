/*
 * Drives the buyer's checkout screen from start to finish against a test server that is cleared
 * and seeded before each test, and asserts on both the screen's texts and the order the server
 * ends up holding. Each test opens the checkout for an ad id, waits for the first load through
 * opened, fills the buyer section through fill and setText, and moves on by clicking the section
 * submit tag. The service-point picker is never run. Its started intent is answered with a crafted
 * result, so the checkout receives a chosen point directly. Each test expects the first order it
 * creates to be order-1.
 */
package com.norravia.delivery.checkout

import android.app.Activity
import com.norravia.actions.Actions
import com.norravia.delivery.checkout.dateTimePicker.CheckoutDateTimePickerActivity
import com.norravia.delivery.checkout.inputpage.section.delivery.DeliveryState
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.PickupDetailsState
import com.norravia.delivery.rebuild.geolocation.PointPickerActivity
import com.norravia.delivery.rebuild.geolocation.PointPickerContract
import com.norravia.delivery.rebuild.publicApi.ServicePoint
import com.norravia.delivery.sectionflow.SECTION_SCREEN_SUBMIT_TEST_TAG
import com.norravia.testing.clickTag
import com.norravia.testing.setTextTag
import com.norravia.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.CheckoutApi

/** Buying an ad with delivery: the buyer's details, the delivery to a service point, the order. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class CheckoutActivityTest {

    /**
     * Handle on the server's checkout endpoints. setUp assigns it before every test.
     */
    private lateinit var checkoutApi: CheckoutApi

    @Before
    fun setUp() {
        checkoutApi = StartProgram.startServer().api(CheckoutApi::class.java)
        // Clearing first keeps orders and offers from an earlier test out of this one. This
        // matters because the tests look orders up by the fixed id order-1.
        checkoutApi.clear()
        // Offer 5001 has two delivery methods. The parcel locker belongs to the lockers operator
        // and needs a service point. The courier has no operator and no point.
        checkoutApi.putOffer("5001", "City bike", 1200.0, "PLN", 52.23, 21.01, listOf(
            mapOf("id" to "locker", "name" to "Parcel locker", "price" to 12.99, "operator" to "lockers", "service_point" to true),
            mapOf("id" to "courier", "name" to "Courier", "price" to 19.99),
        ))
        // L1 is the only seeded point and belongs to lockers, so it fits the locker method. Its
        // fields come back in the crafted picker result and in the shown line Locker Central, Main
        // 1, Warsaw.
        checkoutApi.putServicePoint(mapOf("id" to "L1", "operator" to "lockers", "name" to "Locker Central", "address" to "Main 1",
            "city" to "Warsaw", "latitude" to 52.231, "longitude" to 21.011))
    }

    @After
    fun tearDown() = com.norravia.homefeed.HomeFeedTest.settleMainLooper()

    @Test
    fun theBuyerOrdersTheAdToAServicePoint() {
        val checkout = StartProgram.open(Actions.deliveryBuyerCheckout(RuntimeEnvironment.getApplication(), 5001))
        opened(checkout, "Parcel locker")

        // The phone 12 is invalid on purpose. The first submit still moves on to the delivery
        // methods, and the phone error only shows at a later submit.
        fill(checkout, "Anna", "Nowak", "12", "anna@example.com")
        clickTag(checkout, SECTION_SCREEN_SUBMIT_TEST_TAG)
        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Choose a delivery method" in it } }

        StartProgram.click(checkout, "Parcel locker")
        // clickTag reports whether it found the tag, so this assertion fails if the locker method
        // shows no pick-point control.
        assertTrue(clickTag(checkout, DeliveryState.TAG_PICK_POINT))
        // Robolectric records the picker launch instead of starting it. The test checks the
        // launch's target class, then answers that same intent with an OK result holding L1.
        val picker = shadowOf(checkout).nextStartedActivityForResult
        assertEquals(PointPickerActivity::class.java.name, picker.intent.component?.className)
        shadowOf(checkout).receiveResult(picker.intent, Activity.RESULT_OK,
            PointPickerContract.result(ServicePoint("L1", "lockers", "Locker Central", "Main 1", "Warsaw", 52.231, 21.011)))
        // The chosen point is shown as its name, address and city joined by commas.
        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Locker Central, Main 1, Warsaw" in it } }

        clickTag(checkout, SECTION_SCREEN_SUBMIT_TEST_TAG)
        // With the delivery complete, the submit stops at the invalid phone, and the order button
        // stays hidden.
        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Enter a valid phone number" in it } }
        assertFalse(StartProgram.texts(checkout).contains("Order and pay"))

        setText(checkout, "phone", "+48 500 600 700")
        clickTag(checkout, SECTION_SCREEN_SUBMIT_TEST_TAG)
        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Order and pay" in it } }
        StartProgram.click(checkout, "Order and pay")

        // The server records the placed order as awaiting payment. Its delivery holds only the
        // method id and the service-point id.
        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Your order order-1 is placed" in it } }
        val order = checkoutApi.order("order-1")
        assertEquals("awaiting_payment", order["status"])
        assertEquals(mapOf("method" to "locker", "service_point" to "L1"), order["delivery"])
    }

    @Test
    fun switchingToAServicePointMethodOfAnotherOperatorDropsThePointPickedBefore() {
        // Both of offer 5002's methods need a service point, but they belong to different
        // operators, lockers and kiosks. No kiosk point is seeded.
        checkoutApi.putOffer("5002", "City bike", 1200.0, "PLN", 52.23, 21.01, listOf(
            mapOf("id" to "locker", "name" to "Parcel locker", "price" to 12.99, "operator" to "lockers", "service_point" to true),
            mapOf("id" to "kiosk", "name" to "Kiosk pickup", "price" to 9.99, "operator" to "kiosks", "service_point" to true),
        ))
        val checkout = StartProgram.open(Actions.deliveryBuyerCheckout(RuntimeEnvironment.getApplication(), 5002))
        opened(checkout, "Parcel locker")
        // A valid phone here means only the delivery section can block the submit.
        fill(checkout, "Anna", "Nowak", "+48 500 600 700", "anna@example.com")

        StartProgram.click(checkout, "Parcel locker")
        assertTrue(clickTag(checkout, DeliveryState.TAG_PICK_POINT))
        val picker = shadowOf(checkout).nextStartedActivityForResult
        shadowOf(checkout).receiveResult(picker.intent, Activity.RESULT_OK,
            PointPickerContract.result(ServicePoint("L1", "lockers", "Locker Central", "Main 1", "Warsaw", 52.231, 21.011)))
        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Locker Central, Main 1, Warsaw" in it } }

        // L1 belongs to lockers, so switching to the kiosk method drops it. Submitting then asks
        // for a point of the new method.
        StartProgram.click(checkout, "Kiosk pickup")
        clickTag(checkout, SECTION_SCREEN_SUBMIT_TEST_TAG)
        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Choose a service point of this method" in it } }
        assertFalse(StartProgram.texts(checkout).contains("Locker Central, Main 1, Warsaw"))
        // The server's order-1 is left with an empty delivery map. The map's text is the assertion
        // message, so a leftover point is printed if the check fails.
        assertTrue(checkoutApi.order("order-1")["delivery"].toString(), (checkoutApi.order("order-1")["delivery"] as Map<*, *>).isEmpty())
    }

    @Test
    fun anAdThatCantBeBoughtShowsTheNotFoundError() {
        // Ad 5999 was never seeded, so the checkout shows its not-available message and no order
        // is created.
        val checkout = StartProgram.open(Actions.deliveryBuyerCheckout(RuntimeEnvironment.getApplication(), 5999))

        opened(checkout, "This order is no longer available.")
        assertTrue(checkoutApi.orders().isEmpty())
    }

    /** Waits for the first load of the screen, which takes longer in the test JVM's first screen. */
    private fun opened(activity: Activity, text: String) {
        // Tries up to three guarded waits. runCatching swallows each timeout, and the first
        // success returns. The fourth wait is unguarded, so a screen that never shows the text
        // fails the test with waitFor's own error.
        repeat(3) { runCatching { waitFor(activity) { StartProgram.texts(activity).takeIf { text in it } } }.onSuccess { return } }
        waitFor(activity) { StartProgram.texts(activity).takeIf { text in it } }
    }

    private fun fill(activity: Activity, firstName: String, lastName: String, phone: String, email: String) {
        setText(activity, "first_name", firstName)
        setText(activity, "last_name", lastName)
        setText(activity, "phone", phone)
        setText(activity, "email", email)
    }

    private fun setText(activity: Activity, tag: String, text: String) {
        // The tag doubles as the assertion message, so the failure names the field that no view
        // carried.
        assertTrue(tag, setTextTag(activity, tag, text))
    }
}
