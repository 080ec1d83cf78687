/*
 * A full-width button that calls the shop and slides in or out as isCallButtonVisible changes. The
 * caller decides both when it shows and what a tap does.
 */
package com.norravia.listing.shops.ui.tabs.adlist.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.ui.R

/** The button under the shop's list that calls the shop; hidden where it has no phones to call. */
@Composable
fun CallButton(isCallButtonVisible: Boolean, onCallButtonClick: () -> Unit) {
    // With its defaults, AnimatedVisibility fades and expands the button in, fades and shrinks it
    // out, and takes it out of the layout once hidden, so it leaves no empty space.
    AnimatedVisibility(visible = isCallButtonVisible) {
        // Padding after fillMaxWidth insets the button by 16 dp on every side within the full
        // width.
        Button(
            onClick = onCallButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .testTag("shop_call_button"),
            colors = ButtonDefaults.buttonColors(backgroundColor = tokens.global.backgroundBrandPrimary),
        ) {
            // The inverse text colour pairs with the brand primary background set in the button
            // colours above.
            Text(stringResource(R.string.shop_call), color = tokens.text.textGlobalInverse)
        }
    }
}
