package com.norravia.buyoptions

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.norravia.common.data.openapi.Ad

/** Opens the buy options of an ad. */
class BuyOptionsContract : ActivityResultContract<BuyOptionsContract.Input, Unit>() {

    /** The ad, the ad page's tracking parameters and whether the seller can be called or chatted with. */
    data class Input(
        val ad: Ad,
        val trackingParams: Map<String, Any?>,
        val isPhone: Boolean,
        val isChat: Boolean,
    )

    override fun createIntent(context: Context, input: Input): Intent =
        Intent(context, BuyOptionsActivity::class.java)
            .putExtra(BuyOptionsActivity.EXTRA_AD, input.ad)
            .putExtra(BuyOptionsActivity.EXTRA_AD_PAGE_PARAMETERS, HashMap(input.trackingParams))
            .putExtra(BuyOptionsActivity.EXTRA_IS_PHONE_AVAILABLE, input.isPhone)
            .putExtra(BuyOptionsActivity.EXTRA_IS_CHAT_AVAILABLE, input.isChat)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}

/**
 * Registers the opening of buy options on [fragment]; [input] is asked for when it is launched, so
 * it may read what the fragment has loaded by then.
 */
fun buyOptionsLauncher(fragment: Fragment, input: () -> BuyOptionsContract.Input): ActivityResultLauncher<Unit> =
    fragment.registerForActivityResult(object : ActivityResultContract<Unit, Unit>() {
        override fun createIntent(context: Context, input: Unit): Intent =
            BuyOptionsContract().createIntent(context, input())

        override fun parseResult(resultCode: Int, intent: Intent?) = Unit
    }) {}
