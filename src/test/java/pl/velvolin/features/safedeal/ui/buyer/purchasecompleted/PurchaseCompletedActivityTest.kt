/*
 * Robolectric tests for the screen shown after a purchase with delivery, driven against stub
 * delivery and messaging servers. An order is created through ContactDetailsUseCase, and the
 * screen is started for it from a bare host activity. A message is then typed and sent through the
 * chat input, and the order details are opened from the screen. The second test checks, without
 * any screen, which orders the use case refuses and what a valid one holds.
 */
package pl.velvolin.features.safedeal.ui.buyer.purchasecompleted

import android.app.Activity
import com.norravia.common.data.openapi.Ad
import com.norravia.testing.clickTag
import com.norravia.testing.setTextTag
import com.norravia.testing.waitFor
import com.syletia.chat.impl.conversation.input.ChatInputProviderImpl
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.features.safedeal.data.api.Recipient
import pl.velvolin.features.safedeal.domain.model.SessionModel
import pl.velvolin.features.safedeal.domain.service.DeliveryService
import pl.velvolin.features.safedeal.domain.usecase.ContactDetailsUseCase
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.DeliveryApi
import pl.velvolin.stubs.server.OlxApi
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** After a purchase with delivery: what comes next, the order, and the contact form to the seller. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseCompletedActivityTest {

    /**
     * JUnit builds a new instance per test, so these fields clear and reseed the stub before each
     * test. Ads 501 and 502 belong to seller 88 with prices 1200 and 300; ad 503 is never seeded.
     */
    private val server = StartProgram.startServer()
    private val delivery = server.api(DeliveryApi::class.java).apply {
        clear()
        putAd("501", "Oak chair", 1200, "88", "NOVAPOSHTA")
        putAd("502", "Desk lamp", 300, "88", "MEEST")
    }
    /**
     * The use case calls the stub server through Retrofit; ignoreUnknownKeys makes the JSON
     * converter skip fields the response models do not declare.
     */
    private val contactDetails = ContactDetailsUseCase(
        Retrofit.Builder().baseUrl(server.baseUrl() + "delivery/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(DeliveryService::class.java)
    )

    @After
    fun tearDown() {
        // UserManager holds the login status statically, so it is reset here and the screens are
        // closed, keeping state from leaking into later tests.
        UserManager.setLoginStatus("unlogged")
        StartProgram.closeScreens()
    }

    @Test
    fun theBuyerWritesToTheSellerAndChecksTheOrder() {
        UserManager.setLoginStatus("logged")
        // Creates an order for two units of ad 501 before the screen opens; getOrThrow fails the
        // test at once if the server refuses it.
        val order = runBlocking { contactDetails.initTransaction("501", Recipient("Olena Koval", "+380 67 123 45 67"), 2) }.getOrThrow()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PurchaseCompletedActivity.startActivity(host, SessionModel(order), Ad(id = "501", title = "Oak chair"))
        val activity = StartProgram.open(shadowOf(host).nextStartedActivity)

        // The wait ends when the message input's hint is shown, and it returns the texts present
        // at that moment.
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Write a message" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Thank you for your purchase", "Check your purchase")))
        assertTrue(texts.any { "safe with us" in it })
        // The chat input is found by its tags, and each assert checks that the view was found and
        // acted on.
        assertTrue(setTextTag(activity, ChatInputProviderImpl.TAG_TEXT, "When will you send it?"))
        assertTrue(clickTag(activity, ChatInputProviderImpl.TAG_SEND))
        val olx = server.api(OlxApi::class.java)
        // Waits until the stub's last stored message belongs to ad 501, then checks that it
        // carries the typed text.
        waitFor(activity) { olx.messages().lastOrNull()?.takeIf { it["ad_id"] == "501" } }
        assertEquals("When will you send it?", olx.messages().last()["message"])

        assertTrue(StartProgram.click(activity, "Check your purchase"))
        val details = StartProgram.open(shadowOf(activity).nextStartedActivity)
        val orderTexts = waitFor(details) { StartProgram.texts(details).takeIf { "Oak chair" in it } }
        // 2520 is 2 × 1200 plus five per cent, the same rate that gives 315 for one lamp at 300 in
        // the next test.
        assertTrue(orderTexts.toString(), orderTexts.containsAll(listOf("Waiting for the seller", "Total: 2520 UAH")))
    }

    @Test
    fun anOrderNeedsARecipientsPhoneAndAnAdSoldWithDelivery() {
        // A phone number that is too short is refused, and so is the unseeded ad 503; both come
        // back as failure results, not exceptions.
        assertTrue(runBlocking { contactDetails.initTransaction("502", Recipient("Olena Koval", "067 12")) }.isFailure)
        assertTrue(runBlocking { contactDetails.initTransaction("503", Recipient("Olena Koval", "0671234567")) }.isFailure)
        val lamp = runBlocking { contactDetails.initTransaction("502", Recipient("Olena Koval", "0671234567")) }.getOrThrow()
        // Without a quantity argument the order holds one unit.
        assertEquals(listOf(1, 315), listOf(lamp.product?.quantity, lamp.cost?.total))
        // The stub stores the order under the id the use case returned.
        assertEquals(lamp.id, delivery.transaction(lamp.id)!!["id"])
    }
}
