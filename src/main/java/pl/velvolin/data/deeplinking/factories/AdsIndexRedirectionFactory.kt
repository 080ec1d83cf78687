/*
 * Turns an ads-listing link into search state plus a jump to the main screen's ads list. The url
 * goes through the friendly-links use case held by AdFactories; on success its result is restored
 * into the shared search, the selected category's view type is applied, and only then is the
 * redirection returned.
 */
package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.norravia.listing.setCategoryViewType
import pl.velvolin.routing.Routing
import pl.velvolin.util.friendlylinks.FriendlyLinksParameterProvider

internal class AdsIndexRedirectionFactory(
    private val adFactories: AdFactories
) : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection? {

        val result = adFactories.friendlyLinksResolverUseCase(url)

        // Any resolver failure yields null, and no search or view-type state is touched.
        if (result.exceptionOrNull() != null) {
            return null
        } else {
            // getOrThrow cannot throw here because the failure case returned above.
            adFactories.search.restoreSearchFieldsFromObservedSearch(FriendlyLinksParameterProvider(result.getOrThrow()))
            // The category is read after the search restore; a null category value or an id
            // findCategory does not know leaves the view type unchanged.
            adFactories.paramFields.category.value?.let { categoryId ->
                adFactories.categories.findCategory(categoryId)?.let { category ->
                    adFactories.viewTypeManager.setCategoryViewType(category)
                }
            }
            // The redirection only starts the main activity; the search and view-type changes
            // above have already happened while the factory ran.
            return DeepLinkingRedirection(Routing::startMainActivityWithAdsListDeepLinking)
        }
    }
}
