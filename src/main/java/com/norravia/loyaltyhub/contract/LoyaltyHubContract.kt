package com.norravia.loyaltyhub.contract

import android.content.Context
import android.content.Intent
import java.io.Serializable

/** How the loyalty hub is opened. */
object LoyaltyHubContract {
    const val ACTION = "com.norravia.loyaltyhub.open"
    const val EXTRA_PAYLOAD = "deepLinkingPayload"

    /** What a link tells the hub: whether its terms were accepted, and the company's number. */
    data class DeepLinkingPayload(val tosAccepted: Boolean?, val sirenId: String?) : Serializable

    fun createIntent(context: Context, payload: DeepLinkingPayload): Intent =
        Intent(ACTION).setPackage(context.packageName).putExtra(EXTRA_PAYLOAD, payload)
}
