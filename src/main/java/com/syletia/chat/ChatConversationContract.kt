package com.syletia.chat

import android.content.Context
import android.content.Intent

/**
 * Opens the chat's conversation about an ad. The chat's screens stand in its own module, so the
 * screen is named here by its class name.
 */
object ChatConversationContract {

    private const val CONVERSATION_ACTIVITY =
        "com.syletia.chat.impl.conversation.newconversation.ChatConversationActivity"

    const val EXTRA_AD_ID = "ad_id"
    const val EXTRA_TRACKING_SOURCE = "tracking_source"
    const val EXTRA_BUYER_ID = "buyer_id"

    data class Params(
        val adId: Int? = null,
        val trackingSource: String? = null,
        /** The buyer whom the seller talks with, where the seller opens the conversation. */
        val buyerId: Int? = null,
    )

    fun createIntent(context: Context, params: Params): Intent =
        Intent().setClassName(context, CONVERSATION_ACTIVITY)
            .putExtra(EXTRA_AD_ID, params.adId)
            .putExtra(EXTRA_TRACKING_SOURCE, params.trackingSource)
            .putExtra(EXTRA_BUYER_ID, params.buyerId)
}
