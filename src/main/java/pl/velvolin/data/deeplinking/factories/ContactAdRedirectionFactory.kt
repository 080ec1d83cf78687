package pl.velvolin.data.deeplinking.factories

import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.syletia.chat.ChatConversationContract

internal object ContactAdRedirectionFactory : RedirectionFactory {

    override suspend fun createRedirection(
        url: String,
        data: DeepLinkingData,
        forceRecoverPassword: Boolean
    ): DeepLinkingRedirection {
        // A missing ad id throws IllegalArgumentException. Contact opens the conversation with the
        // ad's seller, which shows the ad's title.
        val adId = requireNotNull(data.adId)
        return DeepLinkingRedirection { activity ->
            activity.startActivity(ChatConversationContract.createIntent(activity, ChatConversationContract.Params(adId = adId.toInt())))
        }
    }
}
