package com.norravia.delivery.sellerconfirmation.pub

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the seller confirms: the order [transactionId] of the ad [adId]. */
@Parcelize
data class SellerConfirmationInput(
    val adId: Int,
    val transactionId: String,
) : Parcelable
