/*
 * Tests that deleting a saved card goes to the seller or buyer side the caller names. For user 77,
 * cards c1 and c2 are seeded on the seller side and c3 on the buyer side. The use case reaches the
 * stub server through a Retrofit service with the kotlinx JSON converter and takes the user id
 * from UserManager; the final asserts read what is left on each side.
 */
package pl.velvolin.features.safedeal.domain.usecase

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.features.safedeal.domain.service.DeliveryService
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.helpers.managers.UserNameProvider
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.DeliveryApi
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class DeleteUserCardUseCaseTest {

    @Test
    fun aCardIsDeletedFromTheSideItWasSavedOn() = runBlocking {
        val server = StartProgram.startServer()
        val api = server.api(DeliveryApi::class.java).apply {
            // clear empties the stub's delivery data before the cards are seeded, so only these
            // three cards exist.
            clear()
            putCards("sellers", "77", listOf("c1", "c2"))
            putCards("buyers", "77", listOf("c3"))
        }
        val service = Retrofit.Builder().baseUrl(server.baseUrl() + "delivery/")
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build().create(DeliveryService::class.java)
        // The use case gets user 77 through UserNameProvider, which matches the owner of the
        // seeded lists.
        UserManager.setNumericUserId("77")
        val deleteCard = DeleteUserCardUseCase(service, UserNameProvider())

        assertTrue(deleteCard("c1", isSeller = true).isSuccess)
        // c1 is not on the buyer side, so this call returns a failure result instead of throwing.
        assertTrue(deleteCard("c1", isSeller = false).isFailure)
        assertTrue(deleteCard("c3", isSeller = false).isSuccess)
        assertEquals(listOf("c2"), api.cards("sellers", "77"))
        assertEquals(listOf<String>(), api.cards("buyers", "77"))
    }
}
