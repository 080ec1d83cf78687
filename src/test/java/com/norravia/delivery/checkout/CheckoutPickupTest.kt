/*
 * Checks the courier-pickup branch of the checkout. Choosing a pickup method asks for a date and
 * time. The date-time picker then runs as its own Robolectric activity, built from the intent the
 * checkout started. Its result is fed back, so the chosen window reaches the order on the test
 * server. The setup and helpers match the buyer checkout test, but the test here seeds its own
 * offer 5002, whose only method is a courier pickup.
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

/** Buying with a courier pickup: its date and time, chosen in the date and time picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class CheckoutPickupTest {

    private lateinit var checkoutApi: CheckoutApi

    @Before
    fun setUp() {
        checkoutApi = StartProgram.startServer().api(CheckoutApi::class.java)
        checkoutApi.clear()
        checkoutApi.putOffer("5001", "City bike", 1200.0, "PLN", 52.23, 21.01, listOf(
            mapOf("id" to "locker", "name" to "Parcel locker", "price" to 12.99, "operator" to "lockers", "service_point" to true),
            mapOf("id" to "courier", "name" to "Courier", "price" to 19.99),
        ))
        checkoutApi.putServicePoint(mapOf("id" to "L1", "operator" to "lockers", "name" to "Locker Central", "address" to "Main 1",
            "city" to "Warsaw", "latitude" to 52.231, "longitude" to 21.011))
    }

    @After
    fun tearDown() = com.norravia.homefeed.HomeFeedTest.settleMainLooper()

    @Test
    fun theCourierPickupAsksForItsDateAndTime() {
        // The only method of offer 5002 is flagged as a pickup and has no operator or service
        // point, so no point picker is involved.
        checkoutApi.putOffer("5002", "Sofa", 900.0, "PLN", 52.23, 21.01,
            listOf(mapOf("id" to "pickup", "name" to "Courier pickup", "price" to 49.0, "pickup" to true)))
        val checkout = StartProgram.open(Actions.deliveryBuyerCheckout(RuntimeEnvironment.getApplication(), 5002))
        opened(checkout, "Courier pickup")
        // The nine-digit phone without a country prefix is accepted: the flow later reaches Order
        // and pay with no phone error.
        fill(checkout, "Jan", "Kowal", "500600700", "jan@example.com")
        StartProgram.click(checkout, "Courier pickup")
        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Pickup date and time" in it } }
        clickTag(checkout, SECTION_SCREEN_SUBMIT_TEST_TAG)
        // Submitting before a date is chosen shows the pickup error instead of moving on.
        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Choose when the courier picks up the parcel" in it } }

        clickTag(checkout, PickupDetailsState.TAG_PICK_DATE)
        // The checkout's launch is only recorded. Its intent is used to build the picker, which
        // goes through setup so its own result can be read afterwards.
        val request = shadowOf(checkout).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(CheckoutDateTimePickerActivity::class.java, request.intent).setup().get()
        // waitFor returns the first text starting with 13:00 once the picker has loaded its
        // windows. That text is then clicked.
        val window = waitFor(picker) { StartProgram.texts(picker).firstOrNull { it.startsWith("13:00") } }
        StartProgram.click(picker, window)
        // The picker's own result code and intent are passed back to the checkout as the answer to
        // its request.
        shadowOf(checkout).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        clickTag(checkout, SECTION_SCREEN_SUBMIT_TEST_TAG)

        waitFor(checkout) { StartProgram.texts(checkout).takeIf { "Order and pay" in it } }
        // The order's pickup_details.pickup is tomorrow's ISO date followed by T13:00/17:00, so
        // the picked window runs from 13:00 to 17:00 on the next day. LocalDate.now() is read at
        // assertion time.
        assertEquals(LocalDate.now().plusDays(1).toString() + "T13:00/17:00", (checkoutApi.order("order-1")["pickup_details"] as Map<*, *>)["pickup"])
    }

    /** Waits for the first load of the screen, which takes longer in the test JVM's first screen. */
    private fun opened(activity: Activity, text: String) {
        // One guarded wait, then a second wait whose timeout fails the test.
        runCatching { waitFor(activity) { StartProgram.texts(activity).takeIf { text in it } } }
            .getOrElse { waitFor(activity) { StartProgram.texts(activity).takeIf { text in it } } }
    }

    private fun fill(activity: Activity, firstName: String, lastName: String, phone: String, email: String) {
        setText(activity, "first_name", firstName)
        setText(activity, "last_name", lastName)
        setText(activity, "phone", phone)
        setText(activity, "email", email)
    }

    private fun setText(activity: Activity, tag: String, text: String) {
        // The tag is the failure message, so a missing field is named.
        assertTrue(tag, setTextTag(activity, tag, text))
    }
}
