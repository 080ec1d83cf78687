/*
 * Shows a modal bottom sheet of rating help that opens by itself on first composition and tells
 * the caller once the user has dismissed it. RatingsHelpBottomSheet owns the sheet state: one
 * effect expands the sheet, and a second watches its settled value so that onBottomSheetHidden
 * fires only after the sheet has gone from Expanded back to Hidden. Back presses hide the sheet
 * instead of leaving the screen. Content lays out the body, and both of its link actions open a
 * help URL from string resources in a custom tab. InfoRow renders each icon and styled text row.
 */
package com.norravia.sellerreputation.ui.help

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.norravia.customtabshelper.CustomTabsHelper
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.components.addBoldStyle
import com.norravia.design.components.addClickableStyle
import com.norravia.design.core.compose.LocalOlxColors
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.P2
import com.norravia.design.core.compose.typography.P3
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.link
import com.norravia.sellerreputation.ui.BottomSheetHandle
import com.norravia.ui.R
import com.norravia.ui.common.PreviewLightDark
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RatingsHelpBottomSheet(
    showOldRatingsInfo: Boolean,
    onBottomSheetHidden: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() animates straight to Expanded, so the sheet settles only
    // at Hidden or Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The flag is remembered across recompositions. Without it, the initial Hidden value would
    // make the effect below report a dismissal before the sheet had ever opened.
    val bottomSheetShown = remember { mutableStateOf(false) }
    // The Unit key makes this run once, when the composable enters composition, so recompositions
    // do not reopen a sheet the user has closed.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            sheetState.show()
        }
    }
    // currentValue changes only when the sheet settles, so the effect keyed on it restarts once
    // per settled state and not on every drag frame.
    val bottomSheetValue = sheetState.currentValue
    // Report hiding only once the sheet has actually been expanded
    LaunchedEffect(bottomSheetValue) {
        when (bottomSheetValue) {
            // Trace: the first pass sees Hidden with the flag false and does nothing. After show()
            // it sees Expanded and sets the flag. A later swipe, scrim tap or back press settles
            // at Hidden and calls onBottomSheetHidden.
            ModalBottomSheetValue.Hidden -> if (bottomSheetShown.value) onBottomSheetHidden()
            ModalBottomSheetValue.Expanded -> {
                bottomSheetShown.value = true
            }
            else -> Unit
        }
    }

    // While this composable is on screen, the handler consumes back presses. The resulting hide
    // lets the effect above notify the caller.
    BackHandler {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // The main content is empty, so the sheet over a 75% black scrim is all this composable draws.
    ModalBottomSheetLayout(
        sheetContent = {
            Content(
                showOldRatingsInfo = showOldRatingsInfo,
                onOldRatingsHelpClick = {
                    CustomTabsHelper.openCustomTab(
                        context,
                        context.getString(com.norravia.sellerreputation.R.string.rm_old_rating_help_url)
                    )
                },
                onLearnMoreClick = {
                    CustomTabsHelper.openCustomTab(
                        context,
                        context.getString(com.norravia.sellerreputation.R.string.rm_rating_help_url)
                    )
                }
            )
        },
        sheetState = sheetState,
        scrimColor = Color.Black.copy(.75f),
        content = { }
    )
}

/**
 * This layout is kept apart from the sheet state, so the previews can render it without a
 * ModalBottomSheetLayout.
 */
@Composable
fun Content(
    showOldRatingsInfo: Boolean,
    onOldRatingsHelpClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(tokens.global.backgroundGlobalPrimary)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetHandle()
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.rm_rating_help_title),
            color = tokens.text.textGlobalPrimary,
            style = P2.bold()
        )
        Spacer(modifier = Modifier.height(16.dp))
        InfoRow(
            iconId = R.drawable.olx_ic_delivery,
            text = stringResource(id = R.string.rm_rating_help_rating_verified_info),
            boldText = stringResource(id = R.string.rm_rating_help_rating_verified_info_bold)
        )
        // The spacer sits inside the condition, so the gap before the button stays 24dp when this
        // row is left out.
        if (showOldRatingsInfo) {
            Spacer(modifier = Modifier.height(16.dp))
            InfoRow(
                iconId = com.norravia.sellerreputation.R.drawable.olx_ic_rating,
                text = stringResource(id = R.string.rm_rating_help_old_rating_info),
                boldText = stringResource(id = R.string.rm_rating_help_old_rating_info_bold),
                clickableText = stringResource(id = R.string.rm_rating_help_old_rating_info_clickable),
                onClick = onOldRatingsHelpClick
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        OlxTertiaryButton(text = stringResource(id = R.string.rm_rating_help_cta)) {
            onLearnMoreClick()
        }
    }
}

/**
 * Draws a circular icon beside text in which boldText is emphasised and, when clickableText is
 * given, a link style is applied to that phrase. The default no-op onClick serves rows that have
 * no link.
 */
@Composable
private fun InfoRow(
    @DrawableRes iconId: Int,
    text: String,
    boldText: String,
    clickableText: String? = null,
    onClick: () -> Unit = { }
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        // The padding comes after the clip and background, so the 48dp grey circle stays full size
        // and the icon is drawn in the inner 30dp (48 − 2 × 9).
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(LocalOlxColors.current.grey._03_grey)
                .padding(9.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        val content = buildAnnotatedString {
            append(text)
            // The styling calls run after append, so they act on text that is already in the
            // builder.
            addBoldStyle(content = text, thisParts = listOf(boldText))
            if (clickableText != null) {
                addClickableStyle(
                    text,
                    mapOf(clickableText to ""),
                    P3.link().copy(color = tokens.text.textBrandPrimary)
                )
            }
        }
        // The tap offset is ignored, so a tap anywhere in the text calls onClick, not only a tap
        // on the styled link phrase.
        ClickableText(
            text = content,
            onClick = { onClick() },
            style = P3.copy(color = tokens.text.textGlobalPrimary)
        )
    }
}

/**
 * This preview renders Content with the old-ratings row, in both light and dark themes.
 */
@ExperimentalMaterialApi
@PreviewLightDark
@Composable
private fun RatingsHelpBottomSheetWithOldRatingsInfoPreview() {
    OlxTheme {
        Content(
            showOldRatingsInfo = true,
            onOldRatingsHelpClick = { },
            onLearnMoreClick = { }
        )
    }
}

/**
 * This preview renders Content without the old-ratings row, showing the shorter layout with only
 * the verified-rating row.
 */
@ExperimentalMaterialApi
@PreviewLightDark
@Composable
private fun RatingsHelpBottomSheetWithoutOldRatingsInfoPreview() {
    OlxTheme {
        Content(
            showOldRatingsInfo = false,
            onOldRatingsHelpClick = { },
            onLearnMoreClick = { }
        )
    }
}
