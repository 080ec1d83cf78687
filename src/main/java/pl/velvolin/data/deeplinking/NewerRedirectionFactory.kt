package pl.velvolin.data.deeplinking

import com.norravia.common.deeplink.model.DeepLinkingData
import kotlinx.coroutines.runBlocking
import pl.velvolin.data.deeplinking.factories.RedirectionFactory
import pl.velvolin.data.deeplinking.redirections.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory as NewerFactory

/**
 * Serves a link type of the [RedirectionMapping] by a factory of the newer form: the link's data is
 * read into the newer model and the factory's redirection is run as the mapping's; the mapping's
 * flag (a push notification gave the link) goes to the factory, whose ad page tells it. The
 * factories that it serves make their redirections at once, without suspending.
 */
internal class NewerRedirectionFactory(private val factory: NewerFactory) : RedirectionFactory<DeepLinkingRedirection> {

    override fun createRedirection(action: String, data: String?, adListingV2: Boolean): DeepLinkingRedirection? {
        val model = RedirectionMapping.getDeepLinkingData(data, DeepLinkingData::class.java)
        val redirection = runBlocking { factory.createRedirection(action, model, adListingV2) } ?: return null
        return DeepLinkingRedirection { activity -> redirection.redirect(activity) }
    }
}
