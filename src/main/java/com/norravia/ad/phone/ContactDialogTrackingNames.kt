package com.norravia.ad.phone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The events that the contact dialog sends: when it shows, and for a call or a text message. */
@Parcelize
data class ContactDialogTrackingNames(
    val show: String,
    val call: String,
    val sms: String,
) : Parcelable
