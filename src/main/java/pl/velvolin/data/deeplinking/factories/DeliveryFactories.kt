/*
 * Maps the delivery, returns and loyalty link types to the redirection factories that handle them,
 * exposed as the factoryMap that DeepLinkingFactorySet requires.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.core.helpers.UserSession
import com.norravia.common.deeplink.DeepLinkingFactorySet
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.loyaltyhub.LoyaltyHubServiceAccessRepository
import javax.inject.Inject

/** Groups the delivery, returns and loyalty hub's link handlers, by the link types they take. */
class DeliveryFactories @Inject constructor(
    internal val userSession: UserSession,
    internal val loyaltyHubServiceAccessRepository: LoyaltyHubServiceAccessRepository,
) : DeepLinkingFactorySet {

    /**
     * Keys are link type strings with a section before the colon, and a type with no entry looks
     * up as null in this HashMap. Only the loyalty hub factory is created here, taking this set
     * with its injected session and access repository; the other entries are used as they are.
     */
    override val factoryMap: HashMap<String, RedirectionFactory> = hashMapOf(
        "delivery:details" to DeliveryPlDetailsRedirectionFactory,
        "delivery:report" to DisputeReportRedirectionFactory,
        "delivery:kyc" to KycDataRedirectionFactory,
        "delivery:transaction" to DeliveryUaTransactionRedirectFactory,
        "returns:confirmation" to ReturnConfirmationRedirectionFactory,
        "returns:details" to ReturnDetailsRedirectionFactory,
        "loyalty:hub" to LoyaltyHubRedirectionFactory(this),
    )
}
