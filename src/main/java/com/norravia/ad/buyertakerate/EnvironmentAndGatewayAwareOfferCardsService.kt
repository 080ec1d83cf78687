package com.norravia.ad.buyertakerate

import com.norravia.common.core.di.DiNames
import com.norravia.common.core.helpers.ExperimentHelper
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named

/**
 * The offer cards service of the app's environment (staging or production), called through the
 * API gateway when its feature flag is on and directly otherwise. Each call asks the flag again.
 */
class EnvironmentAndGatewayAwareOfferCardsService @Inject constructor(
    @StagingDirect private val stagingDirect: Lazy<OfferCardsService>,
    @ProductionDirect private val productionDirect: Lazy<OfferCardsService>,
    @StagingApiGateway private val stagingApiGateway: Lazy<OfferCardsService>,
    @ProductionApiGateway private val productionApiGateway: Lazy<OfferCardsService>,
    @Named(DiNames.IS_STAGING) private val isStaging: Boolean,
    private val experimentHelper: ExperimentHelper,
) : OfferCardsService {

    private val service: OfferCardsService
        get() {
            val viaGateway = experimentHelper.isFeatureFlagEnabled(FEATURE_FLAG_API_GATEWAY)
            return when {
                isStaging && viaGateway -> stagingApiGateway.get()
                isStaging -> stagingDirect.get()
                viaGateway -> productionApiGateway.get()
                else -> productionDirect.get()
            }
        }

    override suspend fun getOfferCards(request: OfferCardsRequest): OfferCardsResponse =
        service.getOfferCards(request)

    private companion object {
        const val FEATURE_FLAG_API_GATEWAY = "offer_cards_api_gateway"
    }
}
