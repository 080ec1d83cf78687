package com.syletia.chat

import android.content.Context
import android.content.Intent

/**
 * Opens the conversation about an ad: the app's conversation screen finds the user's conversation
 * about the ad, or starts one with its first message.
 */
object ChatConversationContract {

    private const val CONVERSATION_ACTIVITY = "pl.velvolin.app.conversation.activity.ConversationActivity"

    /** The ad's id as the conversation screen reads it. */
    private const val EXTRA_CONVERSATION_AD_ID = "ad_ID"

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
            .putExtra(EXTRA_CONVERSATION_AD_ID, params.adId?.toString())
}
