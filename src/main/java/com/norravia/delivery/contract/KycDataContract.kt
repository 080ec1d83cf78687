package com.norravia.delivery.contract

import android.content.Context
import android.content.Intent

/** Opens the form of the seller's identity data (KYC) for delivery. */
object KycDataContract {
    const val ACTION = "com.norravia.delivery.kyc.open"

    fun createIntent(context: Context): Intent = Intent(ACTION).setPackage(context.packageName)
}
