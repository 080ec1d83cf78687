package com.norravia.delivery.safeDeal.ui.safetyPackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norravia.design.core.compose.withOlxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the safety package sheet for a buyer or a seller of an ad; closing the sheet closes it.
 * Nothing in the app shows the sheet yet, so this screen is joined to the manifest only.
 */
@AndroidEntryPoint
class SafetyPackageActivity : Hilt_SafetyPackageActivity() {

    companion object {
        const val EXTRA_IS_SELLER = "SafetyPackageActivity.isSeller"
        const val EXTRA_AD_ID = "SafetyPackageActivity.adId"
        const val EXTRA_SELLER_ID = "SafetyPackageActivity.sellerId"

        fun buildIntent(context: Context, isSeller: Boolean, adId: String?, sellerId: String?): Intent =
            Intent(context, SafetyPackageActivity::class.java)
                .putExtra(EXTRA_IS_SELLER, isSeller)
                .putExtra(EXTRA_AD_ID, adId)
                .putExtra(EXTRA_SELLER_ID, sellerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withOlxTheme {
            SafetyPackageModalBottomSheet(
                isSeller = intent.getBooleanExtra(EXTRA_IS_SELLER, false),
                adId = intent.getStringExtra(EXTRA_AD_ID),
                sellerId = intent.getStringExtra(EXTRA_SELLER_ID),
                onFinish = ::finish,
            )
        }
    }
}
