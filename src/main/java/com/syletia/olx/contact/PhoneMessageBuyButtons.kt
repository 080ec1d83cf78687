package com.syletia.olx.contact

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult

/** The contact form's phone, message and buy bar. */
@Composable
internal fun PhoneMessageBuyButtons(contactFormFragment: ContactFormFragment) {
    PhoneMessageBuyButtonBarContent(contactFormFragment)()
}

/** Whether the ad can be bought and shipped; suspends until that is known. */
internal suspend fun payAndShipEnabledAndAvailable(fragment: ContactFormFragment): Boolean =
    fragment.contactFormViewModel.isCheckoutAvailableForAd.await()

/** Tells the host once it is known that the ad can't be bought and shipped (any more). */
internal fun payAndShipUpdates(fragment: ContactFormFragment, payAndShip: Boolean?) {
    if (payAndShip == false) {
        fragment.setFragmentResult(ContactFormFragment.RESULT_CHECKOUT_NOT_AVAILABLE_ANYMORE, Bundle())
    }
}

internal fun chatCallback(fragment: ContactFormFragment): () -> Unit = BuyButtonBarMessageClick(fragment)
