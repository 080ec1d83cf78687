/*
 * Robolectric tests call the delivery binding extensions on a TextView and check the text or end
 * drawable they leave on it, and they check how decoding the shipping methods list maps operator
 * ids and eligibility. The order helper builds a transaction from a status, the sender's shipping
 * method and the recipient's optional payment method, with every other field fixed. One TextView
 * is shared within a test, so each binding call overwrites what the previous one set.
 */
package pl.velvolin.features.safedeal.ui.view

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.time.OffsetDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.features.safedeal.domain.model.ShippingMethods
import pl.velvolin.features.safedeal.domain.model.StatusDetails
import pl.velvolin.features.safedeal.domain.model.Transaction
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {

    private val text = TextView(RuntimeEnvironment.getApplication())

    /**
     * payment defaults to null, which leaves the recipient without a payment method.
     */
    private fun order(status: StatusDetails, method: ShippingMethod, payment: Transaction.PaymentMethod? = null) = Transaction(
        id = "t1",
        ad = pl.velvolin.features.safedeal.domain.model.Ad("100"),
        status = status,
        expiresAt = OffsetDateTime.parse("2026-03-04T12:00:00+02:00"),
        sender = Transaction.Person(shippingMethod = method),
        recipient = Transaction.Person(paymentMethod = payment),
    )

    @Test
    fun theSellerAndTheBuyerGetTheirOwnOperatorsInstructions() {
        text.setDeliveryTrackingInstructions(isSeller = true, shippingMethod = ShippingMethod.JUSTIN)
        assertEquals("Give the Justin waybill number to the branch when you send the parcel.", text.text.toString())
        // A buyer gets tracking text rather than the seller's sending instruction.
        text.setDeliveryTrackingInstructions(isSeller = false, shippingMethod = ShippingMethod.NPCOURIER)
        assertTrue(text.text.startsWith("Track the parcel in the Nova Poshta app"))
        text.setDeliveryTrackingInstructions(isSeller = false, shippingMethod = ShippingMethod.UNKNOWN)
        // An UNKNOWN method gets the same buyer text as the courier one.
        assertTrue(text.text.startsWith("Track the parcel in the Nova Poshta app"))
    }

    @Test
    fun onlyAnAcceptedOrderShowsTheDateToSendByAndAnUnknownOperatorShowsNothing() {
        text.setSendWith(order(StatusDetails.ACCEPTED, ShippingMethod.MEEST))
        assertTrue(text.text.startsWith("Send it with Meest by "))
        // Only a year taken from expiresAt is checked, not the full formatted date.
        assertTrue("2026" in text.text)
        text.setSendWith(order(StatusDetails.NEW, ShippingMethod.UKRPOSHTA))
        // For a NEW order the date is replaced by an ellipsis while the operator is still named.
        assertEquals("Send it with Ukrposhta by ...", text.text.toString())
        text.setSendWith(order(StatusDetails.ACCEPTED, ShippingMethod.UNKNOWN))
        // An UNKNOWN operator leaves the text empty even when the order is accepted.
        assertEquals("", text.text.toString())
    }

    @Test
    fun theOperatorsLogoShowsForCashOnDeliveryOnly() {
        text.setShippingMethodLogoForCod(order(StatusDetails.NEW, ShippingMethod.NOVAPOSHTA, Transaction.PaymentMethod.CREDIT_CARD))
        // In compoundDrawablesRelative, index 2 is the end drawable; a card payment leaves it
        // unset.
        assertNull(text.compoundDrawablesRelative[2])
        text.setShippingMethodLogoForCod(order(StatusDetails.NEW, ShippingMethod.NOVAPOSHTA, Transaction.PaymentMethod.CASH_ON_DELIVERY))
        assertNotNull(text.compoundDrawablesRelative[2])
    }

    @Test
    fun aShippingMethodThatTheAppDoesNotKnowIsNotEligible() {
        // ignoreUnknownKeys makes the decoder skip any key the model does not declare instead of
        // failing.
        val methods = Json { ignoreUnknownKeys = true }.decodeFromString<ShippingMethods>(
            """{"shippingMethods": [{"id": "meest", "active": true, "deliveryTime": {"min": 1, "max": 3}}, {"id": "ROCKET", "active": true}]}"""
        )
        // The lowercase id still maps to its constant, and an id the enum lacks becomes UNKNOWN
        // rather than a decode error.
        assertEquals(listOf(ShippingMethod.MEEST, ShippingMethod.UNKNOWN), methods.shippingMethods.map { it.shippingId })
        // An UNKNOWN method is not eligible even when it is active.
        assertEquals(listOf(true, false), methods.shippingMethods.map { it.isEligible })
        // A known method stops being eligible when active is false.
        assertFalse(methods.shippingMethods[0].copy(active = false).isEligible)
    }
}
