/*
 * Tests the view model of the shipping-method settings against the stub delivery server for user
 * 77. The model loads the methods by itself into a LoadState, and the test polls that state. It
 * also sends one-off UiEffects, which the test copies into a state flow to poll. One test checks
 * that switching on an editable method updates both the state and the server and yields a tooltip.
 * The other checks that a refused change leaves both unchanged and reports the server's error.
 */
package pl.velvolin.features.safedeal.ui.config

import com.norravia.common.domain.AppCoroutineDispatchers
import com.norravia.testing.waitFor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod
import pl.velvolin.features.safedeal.domain.model.error.DeliveryErrorModel
import pl.velvolin.features.safedeal.domain.service.DeliveryService
import pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigViewModel.LoadState
import pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigViewModel.UiEffect
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.helpers.managers.UserNameProvider
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.DeliveryApi
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class DeliveryProviderConfigViewModelTest {

    private val server = StartProgram.startServer()
    /**
     * One method is enabled and not editable, the other is disabled and editable; clear removes
     * data left from earlier runs.
     */
    private val api = server.api(DeliveryApi::class.java).apply {
        clear()
        putShippingMethods("77", listOf(
            mapOf("id" to "NOVAPOSHTA", "name" to "Nova Poshta", "enabled" to true, "editable" to false),
            mapOf("id" to "MEEST", "name" to "Meest", "enabled" to false, "editable" to true),
        ))
    }
    /**
     * ignoreUnknownKeys makes the JSON converter skip response fields the service models do not
     * declare.
     */
    private val service = Retrofit.Builder().baseUrl(server.baseUrl() + "delivery/")
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(DeliveryService::class.java)

    /**
     * The user id is set before construction, because the model starts loading without any call
     * from the test.
     */
    private fun viewModel(): DeliveryProviderConfigViewModel {
        UserManager.setNumericUserId("77")
        return DeliveryProviderConfigViewModel(DeliveryProviderConfigUseCase(service, UserNameProvider()), AppCoroutineDispatchers())
    }

    @Test
    fun theSellerSwitchesAShippingMethodOnAndIsShownWhereItIs() {
        val viewModel = viewModel()
        // Effects are mirrored into a state flow on MainScope so the test can poll them; only the
        // latest effect is kept.
        val effects = MutableStateFlow<UiEffect?>(null)
        viewModel.effect.onEach { effects.value = it }.launchIn(MainScope())
        val loaded = waitFor { (viewModel.state.value as? LoadState.Success)?.data }
        // The server's string ids arrive as ShippingMethod values, in the seeded order.
        assertEquals(listOf(ShippingMethod.NOVAPOSHTA, ShippingMethod.MEEST), loaded.map { it.shippingId })

        // The tooltip effect carries the same position, 1, that was passed here.
        viewModel.updateShippingMethodConfig(loaded[1].copy(enabled = true), position = 1)
        val tooltip = waitFor { effects.value as? UiEffect.ShowTooltip }
        assertEquals(1, tooltip.position)
        // Both methods are now enabled in the local state, and the server record has changed too.
        assertEquals(listOf(true, true), (viewModel.state.value as LoadState.Success).data.map { it.enabled })
        assertEquals(true, api.shippingMethods("77")[1]["enabled"])
    }

    @Test
    fun aRefusedChangeKeepsTheListAsItWasAndSaysWhy() {
        val viewModel = viewModel()
        val effects = MutableStateFlow<UiEffect?>(null)
        viewModel.effect.onEach { effects.value = it }.launchIn(MainScope())
        val loaded = waitFor { (viewModel.state.value as? LoadState.Success)?.data }

        // Switching off the first method, which is not editable, is refused by the server.
        viewModel.updateShippingMethodConfig(loaded[0].copy(enabled = false), position = 0)
        val error = waitFor { effects.value as? UiEffect.Error }.error
        // The refusal arrives as an Error effect with type SERVER and the server's message; the
        // state still holds the loaded list, and the server keeps the method enabled.
        assertEquals(DeliveryErrorModel(DeliveryErrorModel.Type.SERVER, "This shipping method can't be changed"), error)
        assertEquals(loaded, (viewModel.state.value as LoadState.Success).data)
        assertTrue(api.shippingMethods("77")[0]["enabled"] == true)
    }
}
