/*
 * Reads and writes the signed-in seller's shipping-method settings through DeliveryService. Each
 * call is wrapped in runCatching, so a failure, including having no user, reaches the caller as a
 * failed Result and not as an exception.
 */
package pl.velvolin.features.safedeal.ui.config

import javax.inject.Inject
import pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig
import pl.velvolin.features.safedeal.domain.service.DeliveryService
import pl.velvolin.helpers.managers.UserNameProvider

/** The signed-in seller's shipping methods: which ones they send with, and switching one on or off. */
class DeliveryProviderConfigUseCase @Inject constructor(
    private val service: DeliveryService,
    private val userNameProvider: UserNameProvider,
) {

    suspend fun loadShippingMethodsConfig(): Result<List<ShippingMethodConfig>> = runCatching {
        service.loadShippingMethodsConfig(userId()).shippingMethods
    }

    /**
     * The method is identified by the name of the config's shippingId, and the whole config is
     * sent with it.
     */
    suspend fun updateShippingMethodsConfig(config: ShippingMethodConfig): Result<Unit> = runCatching {
        service.updateShippingMethodConfig(userId(), config.shippingId.name, config)
    }

    /**
     * With nobody signed in this throws IllegalStateException; both callers run it inside
     * runCatching, so the caller gets a failed Result.
     */
    private fun userId(): String = checkNotNull(userNameProvider.numericUserId) { "Nobody is signed in" }
}
