/*
 * Shows the contact form's button bar with phone, basic-message and premium-message buttons,
 * driven by the fragment's view model. Each view model flow is collected as Compose state, so any
 * change recomposes the bar and re-picks, for each button, whether it is hidden, disabled or
 * enabled with a callback. The pay-and-ship flag comes from a remembered one-shot flow, so
 * payAndShipEnabledAndAvailable is not rerun on recomposition. A LaunchedEffect keyed on that flag
 * calls payAndShipUpdates on first composition with null and again once the flag resolves.
 */
package com.syletia.olx.contact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.norravia.ad.ui.widgets.AdPhoneMessageBuyButtonBar
import com.norravia.ad.ui.widgets.YesWithCallbackOrNo
import kotlinx.coroutines.flow.flow

@Suppress("LongMethod")
internal class PhoneMessageBuyButtonBarContent(private val fragment: ContactFormFragment) {

    @Composable
    operator fun invoke() {
        val isPhone by fragment.contactFormViewModel.isPhone.collectAsState()
        val isPhoneLoading by fragment.contactFormViewModel.isPhoneLoading.collectAsState()
        val isPhoneProtected by fragment.contactFormViewModel.isPhoneProtected.collectAsState()
        val isPhoneLimit by fragment.contactFormViewModel.isPhoneLimit.collectAsState()
        val conversationLimitWarning by fragment.contactFormViewModel.conversationLimitWarning
            .collectAsState()

        // null while the pay-and-ship availability is still being resolved
        val payAndShip by remember { flow { emit(payAndShipEnabledAndAvailable(fragment)) } }
            .collectAsState(initial = null)
        // The effect restarts whenever payAndShip changes, so payAndShipUpdates sees null first
        // and then the resolved true or false.
        LaunchedEffect(payAndShip) { payAndShipUpdates(fragment, payAndShip) }

        AdPhoneMessageBuyButtonBar(
            phone = when {
                !isPhone -> YesWithCallbackOrNo.No
                // isPhone is already true here; a protected or limited phone shows a disabled
                // button instead of being hidden.
                isPhone && (isPhoneProtected || isPhoneLimit) -> YesWithCallbackOrNo.YesDisabled
                else -> YesWithCallbackOrNo.YesEnabled(fragment.onCallClick)
            },
            phoneProgress = isPhoneLoading,
            messageBasic = if (!fragment.contactFormViewModel.isChat || conversationLimitWarning) {
                YesWithCallbackOrNo.No
            } else {
                // A protected phone also disables the basic message button.
                if (isPhoneProtected) {
                    YesWithCallbackOrNo.YesDisabled
                } else {
                    YesWithCallbackOrNo.YesEnabled(chatCallback(fragment))
                }
            },
            messagePremium = YesWithCallbackOrNo.No.simpleYesWhen(
                condition = payAndShip == true,
                onClick = chatCallback(fragment)
            ),
            messageProgress = payAndShip == null,
        )
    }
}
