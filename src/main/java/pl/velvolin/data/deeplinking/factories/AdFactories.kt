/*
 * Registers the ad-related deep-link handlers: factoryMap keys each link action string to the
 * RedirectionFactory that turns it into a DeepLinkingRedirection. The injected search, categories,
 * param-fields, view-type and friendly-links dependencies are internal so
 * AdsIndexRedirectionFactory, the one factory built with this instance, can reach them. The
 * companion's getAdReason parses the ad reason that AdIndexRedirectionFactory passes on.
 */
package pl.velvolin.data.deeplinking.factories

import androidx.compose.runtime.internal.StabilityInferred
import com.norravia.category.friendlylinks.FriendlyLinksResolverUseCase
import com.norravia.common.category.CategoriesProvider
import com.norravia.common.deeplink.DeepLinkingFactorySet
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.parameter.ParamFieldsController
import com.norravia.common.search.Search
import com.norravia.listing.ViewTypeManager
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AdFactories @Inject constructor(
    internal val search: Search,
    internal val categories: CategoriesProvider,
    internal val paramFields: ParamFieldsController,
    internal val viewTypeManager: ViewTypeManager,
    internal val friendlyLinksResolverUseCase: FriendlyLinksResolverUseCase,
) : DeepLinkingFactorySet {

    /**
     * Held in fields because each of these two factories is registered under two keys.
     */
    private val adRefresh: RedirectionFactory = AdRefreshRedirectionFactory
    private val adActivate: RedirectionFactory = AdActivateRedirectionFactory

    /**
     * Lookups by any key not put here get null from the HashMap.
     */
    override val factoryMap: HashMap<String, RedirectionFactory> = HashMap<String, RedirectionFactory>().also {
        // Refresh and extend links share one factory, so both open the single-ad screen the same
        // way.
        it["myaccount:refresh"] = adRefresh
        it["ad:extend"] = adRefresh

        it["ad:index"] = AdIndexRedirectionFactory
        // AdsIndexRedirectionFactory receives this instance; the constructor properties it reads
        // are assigned before this initializer runs.
        it["ads:index"] = AdsIndexRedirectionFactory(this)
        it["ads:user"] = UserAdsRedirectionFactory
        it["adding:edit"] = EditAdRedirectionFactory
        it["adding:index"] = AdPostRedirectionFactory
        it["ad:contact"] = ContactAdRedirectionFactory
        it["ad:abuse"] = AbuseAdRedirectionFactory
        it["myaccount:confirm"] = ConfirmAdRedirectionFactory
        it["myaccount:activate"] = ActivateMyAdRedirectionFactory
        it["adding:confirm"] = adActivate
        it["myaccount:activateremovedad"] = adActivate

        it["myaccount:remove"] = RemoveMyAdRedirectionFactory
        it["bundles:promote"] = PromoteBundleRedirectionFactory
        it["adding:extend"] = ExtendAddingRedirectionFactory
        it["myaccount:deactivate"] = DeactivateMyAdRedirectionFactory
        it["myaccount:statistics"] = StatisticsRedirectionFactory
    }

    companion object {
        private const val QUERY_ID = "id"

        private const val adReasonField = "ad_reason="
        private const val delimiter = "&"

        /**
         * Takes the raw "ad_reason" value from the url (up to the next "&") and URL-decodes it as UTF-8.
         * Returns null when the value is missing or blank.
         */
        @Throws(UnsupportedEncodingException::class)
        internal fun getAdReason(url: String): String? {
            // For "a=1&ad_reason=too%20old&b=2" the text after "ad_reason=" is cut at the next "&"
            // to "too%20old" and decoded to "too old"; with no "ad_reason=" substringAfter gives
            // "", which ifBlank turns into null.
            return url
                .substringAfter(adReasonField, "")
                .substringBefore(delimiter)
                .ifBlank { null }
                ?.let { URLDecoder.decode(it, StandardCharsets.UTF_8.name()) }
        }
    }
}
