/*
 * Answers whether a conversation about the ad exists by delegating to DoesConversationExist, with
 * an empty user id when none is given.
 */
package com.syletia.chat.impl.conversation.input

import com.norravia.delivery.DoesConversationExist
import com.syletia.chat.ConversationHelper
import javax.inject.Inject

/** Looks the conversation up among the user's messages. */
class ConversationHelperImpl @Inject constructor(
    private val doesConversationExist: DoesConversationExist,
) : ConversationHelper {

    override suspend fun assertConversationExist(adId: String, userId: String?): Boolean =
        doesConversationExist(adId, userId.orEmpty())
}
