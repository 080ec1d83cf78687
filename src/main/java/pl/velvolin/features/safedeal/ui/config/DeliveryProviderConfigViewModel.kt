/*
 * Loads shipping method configurations once when the view model is created and exposes progress as
 * a nullable state flow, with one-off UI effects sent through a channel. Each load and update
 * moves the state to Loading, runs the use case on the IO dispatcher, then sets the result. The
 * cached list is shared by both paths: a load replaces it, and an update patches it. A failed
 * update restores the cached list and reports the error as an effect rather than as an error
 * state.
 */
package pl.velvolin.features.safedeal.ui.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.domain.AppCoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig
import pl.velvolin.features.safedeal.domain.model.error.DeliveryErrorModel
import pl.velvolin.features.safedeal.extension.toDeliveryModelError

@HiltViewModel
class DeliveryProviderConfigViewModel @Inject constructor(
    private val useCase: DeliveryProviderConfigUseCase,
    private val dispatchers: AppCoroutineDispatchers
) : ViewModel() {
    /**
     * Null until the launch started from init sets Loading.
     */
    private val _state = MutableStateFlow<LoadState?>(null)
    val state: StateFlow<LoadState?> = _state.asStateFlow()

    /**
     * Each send suspends until a collector receives it, and each effect reaches only one
     * collector.
     */
    private val _effect = Channel<UiEffect>()
    val effect = _effect.receiveAsFlow()

    init {
        fetchShippingMethodsConfig()
    }

    /**
     * Last known list, used to restore the screen after a failed update.
     */
    private var shippingMethodConfig = listOf<ShippingMethodConfig>()

    private fun fetchShippingMethodsConfig() =
        viewModelScope.launch {
            _state.value = LoadState.Loading

            val result = withContext(dispatchers.io) {
                useCase.loadShippingMethodsConfig()
            }

            // The else branch runs only when there is no exception, so getOrThrow cannot throw
            // there.
            result.exceptionOrNull()?.let { t ->
                val errorModel = t.toDeliveryModelError()
                _state.value = LoadState.Error(error = errorModel)
            } ?: run {
                shippingMethodConfig = result.getOrThrow()
                _state.value = LoadState.Success(shippingMethodConfig)
            }
        }

    fun updateShippingMethodConfig(newShippingMethod: ShippingMethodConfig, position: Int) =
        viewModelScope.launch {
            _state.value = LoadState.Loading

            val result = withContext(dispatchers.io) {
                useCase.updateShippingMethodsConfig(newShippingMethod)
            }

            // The state goes back to Success with the cached list so the screen leaves Loading.
            result.exceptionOrNull()?.let { t ->
                _state.value = LoadState.Success(data = shippingMethodConfig)
                val errorModel = t.toDeliveryModelError()
                _effect.send(UiEffect.Error(error = errorModel))
            } ?: run {
                // Only entries with a matching shippingId are replaced. For example, ids [1, 2]
                // updated with id 2 become [1, new]; an unmatched id leaves the list unchanged.
                shippingMethodConfig = shippingMethodConfig.map {
                    if (it.shippingId == newShippingMethod.shippingId) {
                        newShippingMethod
                    } else {
                        it
                    }
                }
                _state.value = LoadState.Success(shippingMethodConfig)

                // The tooltip is shown only when the saved config is enabled.
                if (newShippingMethod.enabled) {
                    _effect.send(UiEffect.ShowTooltip(position = position))
                }
            }
        }

    sealed class LoadState {
        object Loading : LoadState()
        class Success(val data: List<ShippingMethodConfig>) : LoadState()
        class Error(val error: DeliveryErrorModel) : LoadState()
    }

    sealed class UiEffect {
        class ShowTooltip(val position: Int) : UiEffect()
        class Error(val error: DeliveryErrorModel) : UiEffect()
    }
}
