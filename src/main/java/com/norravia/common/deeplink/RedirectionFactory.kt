package com.norravia.common.deeplink

import com.norravia.common.deeplink.model.DeepLinkingData

/**
 * Makes the redirection of a link of one type from the link ([url]) and its [data]; null where the
 * link leads nowhere. [forceRecoverPassword] where the link is to lead through the password's
 * recovery.
 */
interface RedirectionFactory {
    suspend fun createRedirection(url: String, data: DeepLinkingData, forceRecoverPassword: Boolean): DeepLinkingRedirection?
}
