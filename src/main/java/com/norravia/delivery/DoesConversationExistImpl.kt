package com.norravia.delivery

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.velvolin.logic.connection.AdsConnection

/**
 * Looks through the user's messages, page by page, for a conversation about the ad. The messages
 * name the other party only by name, so any conversation about the ad counts.
 */
class DoesConversationExistImpl @Inject constructor() : DoesConversationExist {

    override suspend fun invoke(adId: String, participantId: String): Boolean = withContext(Dispatchers.IO) {
        var page = 1
        do {
            val response = AdsConnection.getI2Api().getMyReceivedMessages(page, 0, 0, null)
            if (response.messages.orEmpty().any { it.adId == adId }) return@withContext true
        } while (page++ < response.totalPages)
        false
    }
}
