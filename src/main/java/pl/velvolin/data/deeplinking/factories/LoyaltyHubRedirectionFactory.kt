/*
 * Picks between two redirections based on whether the current user has loyalty hub access. The
 * userId comes from the session, and the access flag from the repository, both held by the
 * injected DeliveryFactories.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.loyaltyhub.contract.LoyaltyHubContract
import pl.velvolin.routing.Routing

class LoyaltyHubRedirectionFactory(private val factories: DeliveryFactories) : RedirectionFactory {
    override suspend fun createRedirection(
        type: String,
        data: DeepLinkingData,
        webDeepLinkingFallbackEnabled: Boolean
    ): DeepLinkingRedirection? {
        val userId = factories.userSession.userId
        // The access check runs when the redirection is created, not when it is run, so the choice
        // reflects access at that moment.
        val accessStatus =
        factories.loyaltyHubServiceAccessRepository.getAccessStatus(userId)
        // Users without loyalty hub access are sent to the ads list instead
        return if (accessStatus) {
            // tosAccepted and sirenId are copied from the link into the payload unchanged.
            DeepLinkingRedirection { activity ->
                Routing.startLoyaltyHubActivity(
                    activity,
                    LoyaltyHubContract.DeepLinkingPayload(data.tosAccepted, data.sirenId)
                )
            }
        } else
            DeepLinkingRedirection { activity ->
                Routing.startMainActivityWithAdsListDeepLinking(activity)
            }
    }
}
