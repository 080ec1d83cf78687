package com.norravia.delivery.optin.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The delivery's check of a seller's identity, as the user's profile shows it: a banner at the
 * top and a card at the bottom. The app binds none where the delivery doesn't ask for it.
 */
interface KycProfileCardWidgetProvider {
    @Composable
    fun GetKycBanner(modifier: Modifier)

    @Composable
    fun GetKycWidget(modifier: Modifier)
}
