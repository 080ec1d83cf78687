/*
 * Lays out the contact bar as one row where each shown item takes an equal share of the width,
 * with 8 dp gaps. Each button's YesWithCallbackOrNo value decides whether it is hidden, shown
 * disabled, or shown with its click handler. A progress flag replaces the call button, or the
 * message buttons together, with a loading text of the same weight. For example, with call,
 * message and premium all shown, each gets a third of the width left after the two gaps.
 */
package com.norravia.ad.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxPrimaryButton
import pl.velvolin.R

/**
 * The ad's contact bar: call, message and, where the ad can be bought and shipped, the premium
 * message. A button set to [YesWithCallbackOrNo.No] isn't shown; a progress flag shows a loading note
 * in the button's place while its state is still loading.
 */
@Composable
fun AdPhoneMessageBuyButtonBar(
    phone: YesWithCallbackOrNo,
    phoneProgress: Boolean,
    messageBasic: YesWithCallbackOrNo,
    messagePremium: YesWithCallbackOrNo,
    messageProgress: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The loading text takes the call button's slot, so the row keeps its split.
        if (phoneProgress) Progress() else OutlinedBarButton(phone, stringResource(R.string.contact_bar_call), TAG_CALL)
        if (messageProgress) {
            // One loading text stands in for both message buttons, so the row has one slot fewer
            // here than when both are shown.
            Progress()
        } else {
            OutlinedBarButton(messageBasic, stringResource(R.string.contact_bar_message), TAG_MESSAGE)
            // The premium button is the filled primary button; any state other than YesEnabled or
            // YesDisabled hides it.
            if (messagePremium is YesWithCallbackOrNo.YesEnabled) {
                OlxPrimaryButton(
                    text = stringResource(R.string.contact_bar_message_premium),
                    onClick = messagePremium.onClick,
                    modifier = Modifier.weight(1f).testTag(TAG_MESSAGE_PREMIUM),
                )
            } else if (messagePremium is YesWithCallbackOrNo.YesDisabled) {
                OlxPrimaryButton(
                    text = stringResource(R.string.contact_bar_message_premium),
                    onClick = {},
                    enabled = false,
                    modifier = Modifier.weight(1f).testTag(TAG_MESSAGE_PREMIUM),
                )
            }
        }
    }
}

/**
 * No hides the button. Any other state shows it, but only YesEnabled enables it, and a disabled
 * button gets an empty handler.
 */
@Composable
private fun RowScope.OutlinedBarButton(state: YesWithCallbackOrNo, text: String, tag: String) {
    if (state == YesWithCallbackOrNo.No) return
    OutlinedButton(
        onClick = (state as? YesWithCallbackOrNo.YesEnabled)?.onClick ?: {},
        enabled = state is YesWithCallbackOrNo.YesEnabled,
        modifier = Modifier.weight(1f).testTag(tag),
    ) {
        Text(text)
    }
}

@Composable
private fun RowScope.Progress() {
    // Weighted like a button, so it fills a slot of the same width.
    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.contact_bar_loading))
    }
}

/**
 * UI tests look buttons up by these tags, so a tag can't change without the lookups that use it.
 */
const val TAG_CALL = "contact_bar_call"
const val TAG_MESSAGE = "contact_bar_message"
const val TAG_MESSAGE_PREMIUM = "contact_bar_message_premium"
