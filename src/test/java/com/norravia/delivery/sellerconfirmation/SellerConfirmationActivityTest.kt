/*
 * Runs the seller's order confirmation flow against the checkout server. It seeds an offer whose
 * courier delivery has drop-off and pickup posting methods, places an order and opens the
 * confirmation screen. The test steps through the sections with the submit tag, chooses courier
 * pickup, gets a slot from the date and time picker and confirms. It then checks the activity
 * result, the order's status and what the server stored for the confirmation.
 */
package com.norravia.delivery.sellerconfirmation

import android.app.Activity
import com.norravia.delivery.sectionflow.SECTION_SCREEN_SUBMIT_TEST_TAG
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.PickupDetailsState
import com.norravia.delivery.sellerconfirmation.dateTimePicker.SellerConfirmationDateTimePickerActivity
import com.norravia.delivery.sellerconfirmation.pub.SellerConfirmationContract
import com.norravia.delivery.sellerconfirmation.pub.SellerConfirmationInput
import com.norravia.delivery.sellerconfirmation.pub.SellerConfirmationLauncherApiImpl
import com.norravia.testing.clickTag
import com.norravia.testing.waitFor
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.CheckoutApi

/** The seller confirms a placed order: the posting method, the courier's pickup time, the terms. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class SellerConfirmationActivityTest {

    /**
     * Runs the main looper's pending work after each test through the home feed test helper.
     */
    @After
    fun tearDown() = com.norravia.homefeed.HomeFeedTest.settleMainLooper()

    @Test
    fun theSellerConfirmsWithACourierPickup() {
        val checkoutApi = StartProgram.startServer().api(CheckoutApi::class.java)
        checkoutApi.clear()
        checkoutApi.putOffer("5001", "City bike", 1200.0, "PLN", 52.23, 21.01, listOf(mapOf(
            "id" to "courier", "name" to "Courier", "price" to 19.99, "operator" to "inpost",
            "posting_methods" to listOf(
                mapOf("id" to "drop_off", "name" to "Drop off at a point", "description" to "Any service point", "pickup" to false),
                mapOf("id" to "pickup", "name" to "Courier pickup", "description" to "The courier collects it", "pickup" to true),
            ),
        )))
        val orderId = checkoutApi.putOrder("5001", mapOf("method" to "courier"))
        val app = RuntimeEnvironment.getApplication()
        val input = SellerConfirmationInput(5001, orderId)
        // The unified flow must be reported available for this input before the screen is opened.
        assertTrue(runBlocking { SellerConfirmationLauncherApiImpl(app).isUnifiedFlowAvailable(input) })

        val screen = StartProgram.open(SellerConfirmationContract.createIntent(app, input))
        // If the first wait throws, the same wait is run once more before the test goes on.
        runCatching { waitFor(screen) { StartProgram.texts(screen).takeIf { "Courier pickup" in it } } }
            .getOrElse { waitFor(screen) { StartProgram.texts(screen).takeIf { "Courier pickup" in it } } }
        clickTag(screen, SECTION_SCREEN_SUBMIT_TEST_TAG)
        waitFor(screen) { StartProgram.texts(screen).takeIf { "Choose how you post the parcel" in it } }

        StartProgram.click(screen, "Courier pickup")
        waitFor(screen) { StartProgram.texts(screen).takeIf { "Pickup date and time" in it } }
        clickTag(screen, PickupDetailsState.TAG_PICK_DATE)
        // The pick-date tag starts the picker for a result, which Robolectric only records. The
        // picker is then built from that intent, and its result is handed back by hand.
        val request = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SellerConfirmationDateTimePickerActivity::class.java, request.intent).setup().get()
        // Waits for a slot text that starts with 09:00 and clicks the first one.
        StartProgram.click(picker, waitFor(picker) { StartProgram.texts(picker).firstOrNull { it.startsWith("09:00") } })
        // Delivers the picker's result code and intent to the confirmation screen as the answer to
        // the recorded request.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        clickTag(screen, SECTION_SCREEN_SUBMIT_TEST_TAG)

        waitFor(screen) { StartProgram.texts(screen).takeIf { "Confirm and send" in it } }
        assertTrue(StartProgram.texts(screen).any { "the operator's privacy policy" in it })
        StartProgram.click(screen, "Confirm and send")
        // Waits until the screen is finishing after the confirmation has been sent.
        waitFor(screen) { screen.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("confirmed", checkoutApi.order(orderId)["status"])
        // The confirmation details are read under "confirmation-" followed by the order id.
        val flow = checkoutApi.order("confirmation-$orderId")
        assertEquals(mapOf("method" to "pickup"), flow["posting_method"])
        // The chosen slot is stored as tomorrow's ISO date followed by T09:00/12:00, so the first
        // 09:00 slot the picker offers falls on the next day.
        assertEquals(LocalDate.now().plusDays(1).toString() + "T09:00/12:00", (flow["pickup_details"] as Map<*, *>)["pickup"])
    }
}
