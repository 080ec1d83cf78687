package com.norravia.delivery

/** Whether the user already talks with [participantId] about the ad [adId] in the messages. */
fun interface DoesConversationExist {
    suspend operator fun invoke(adId: String, participantId: String): Boolean
}
