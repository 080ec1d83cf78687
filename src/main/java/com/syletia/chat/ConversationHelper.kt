package com.syletia.chat

/** Answers about the user's conversations. */
interface ConversationHelper {

    /** Whether the user [userId] already has a conversation about the ad [adId]. */
    suspend fun assertConversationExist(adId: String, userId: String?): Boolean
}
