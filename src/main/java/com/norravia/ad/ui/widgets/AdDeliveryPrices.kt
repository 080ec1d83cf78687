/*
 * Renders an ad's price card: the item-only price, a divider, then a delivery section whose
 * content follows the view model's formatted-costs state. The composable asks the view model to
 * load prices for the ad id, collects its state, and replaces that state with Failure when the
 * caller reports checkout as no longer available. AnimatedContent cross-fades between a loading
 * placeholder, a price summary with a breakdown link and optional banner, and an error line.
 * Experiment lookups pick the heading wording and banner visibility, and previews render the card
 * for each state from a parameter provider.
 */
package com.norravia.ad.ui.widgets

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.extension.getFormattedPriceConsideringQuantity
import com.norravia.common.data.openapi.extension.isPriceArranged
import com.norravia.delivery.checkout.FormattedAdCosts
import com.norravia.design.components.stringResourceBold
import com.norravia.design.components.stringResourceUnderline
import com.norravia.design.core.compose.LocalExperimentHelper
import com.norravia.design.core.compose.LocalOlxColors
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p1
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R

/**
 * The experiment defaults are read from LocalExperimentHelper during composition. The banner shows
 * only when the raw variant is exactly "b" or "c", so a null or any other variant hides it. When
 * onDeliveryCostInfoClick is null, the breakdown link still takes clicks but does nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AdDeliveryPrices(
    ad: Ad,
    onDeliveryCostInfoClick: ((FormattedAdCosts) -> Unit)?,
    checkoutWasReportedNotAvailableAnymore: Boolean,
    onClickSafeDealBannerLearnMore: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AdDeliveryPricesViewModel = hiltViewModel<AdDeliveryPricesViewModelImpl>(),
    renameServiceFeeToSafetyPackage: Boolean = LocalExperimentHelper.current.isFeatureFlagEnabled(
        "DE-2170"
    ),
    showSafeDealBanner: Boolean = arrayOf("b", "c").contains(
        LocalExperimentHelper.current.getRawExperimentVariant("DE-2289")
    ),
) {
    // Keyed on ad.id, so loadPrices runs on first composition and again only when the id changes,
    // not on every recomposition.
    LaunchedEffect(ad.id) {
        viewModel.loadPrices(ad.id)
    }

    // The caller's flag wins over anything loaded, so even a Success from the view model is shown
    // as the error text. While the flag is true, collectAsState is not called at all, so toggling
    // the flag adds or removes that subscription.
    val formattedCostsState: FormattedCostsState = if (checkoutWasReportedNotAvailableAnymore) {
        FormattedCostsState.Failure
    } else {
        viewModel.formattedCostsState.collectAsState().value
    }

    Column(
        modifier = modifier
            .border(
                1.dp,
                tokens.border.bordersGlobalTertiary,
                RoundedCornerShape(4.dp)
            )
            .padding(vertical = 8.dp)
    ) {
        Text(
            stringResource(R.string.ad_page_price_item_only),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = p4
        )
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In inspection mode a fixed sample string is used, so previews don't format a real
            // ad. Otherwise a null formatted price becomes an empty string and the bold text
            // renders empty.
            val priceText = if (LocalInspectionMode.current) "123,45 zł" else ad.getFormattedPriceConsideringQuantity(
                LocalContext.current
            ) ?: ""
            Text(priceText, style = p1.bold())
            if (ad.isPriceArranged(LocalContext.current)) {
                Text(
                    stringResource(R.string.arranged),
                    modifier = Modifier.padding(start = 4.dp),
                    style = p4
                )
            }
        }

        // The modifier order makes this a 1dp divider. The 8dp padding sits outside the
        // background, so only the inner 1dp strip is coloured and the spacer takes 17dp in total.
        // Swapping padding and background would colour the padding too.
        Spacer(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .background(tokens.border.bordersGlobalTertiary)
                .height(1.dp)
                .fillMaxWidth()
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The flag only changes which string resource labels the delivery section. Layout and
            // icon stay the same.
            Text(
                text = stringResource(
                    if (renameServiceFeeToSafetyPackage) R.string.ad_page_price_with_safety else R.string.ad_page_checkout_delivery_available
                ),
                modifier = Modifier.padding(
                    start = 8.dp,
                    end = 4.dp
                ),
                style = p4
            )
            // heightIn is applied before size, so the icon is at least one p4 line tall and 18dp
            // otherwise. This keeps it in line with the label when fonts are scaled.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_quality_mark,
                ),
                contentDescription = null,
                modifier = Modifier
                    .heightIn(min = LocalDensity.current.run { p4.lineHeight.toDp() })
                    .size(18.dp)
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        // The content lambda receives the target state as it. Object states are matched by
        // equality and Success by type, so the exiting and entering states each keep their own
        // rendering during the fade.
        AnimatedContent(
            modifier = Modifier.fillMaxWidth(),
            targetState = formattedCostsState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "costsState"
        ) {
            when {
                it == FormattedCostsState.Uninitialized || it == FormattedCostsState.Loading -> {
                    Box {
                        // The placeholder is 164dp wide, and its height is derived from 24sp, so
                        // it grows with the user's font scale.
                        BoxWithConstraints(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .size(
                                    width = 164.dp,
                                    height = LocalDensity.current.run { 24.sp.toDp() }
                                )
                        ) {
                            loadingPlaceholder()
                        }
                    }
                }

                it is FormattedCostsState.Success -> {
                    Column {
                        FlowRow(
                            modifier = Modifier.padding(start = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            maxItemsInEachRow = Int.MAX_VALUE
                        ) {
                            // A null total becomes an empty string rather than hiding the text,
                            // which keeps the row's first item in place.
                            Text(
                                text = it.formattedAdCosts.totalPriceMinusDelivery ?: "",
                                style = p1.bold()
                            )
                            // The "with delivery" text appears only when deliveryPrice is
                            // non-null. Inside this let, it refers to the delivery price, not the
                            // state.
                            it.formattedAdCosts.deliveryPrice?.let {
                                Text(
                                    text = stringResource(R.string.ad_page_checkout_price_summary) + " " + it.finalPrice,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(start = 4.dp),
                                    style = p4
                                )
                            }
                            // With maxItemsInEachRow unbounded, the FlowRow wraps only by width.
                            // This weighted spacer fills what is left of its line, with an 8dp
                            // minimum, which pushes the breakdown link to the right edge. When the
                            // link doesn't fit, it moves to the next line.
                            Spacer(modifier = Modifier
                                .widthIn(min = 8.dp)
                                .weight(1f))
                            Text(
                                text = stringResource(R.string.ad_page_checkout_price_breakdown_sheet_title),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(end = 8.dp)
                                    .clickable {
                                        // Here it is the Success state of this content block.
                                        // During a cross-fade, the outgoing content therefore
                                        // reports its own costs, not the newer ones.
                                        onDeliveryCostInfoClick?.invoke(it.formattedAdCosts)
                                    },
                                style = p4.copy(
                                    color = tokens.text.textGlobalSecondary,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        }
                        // The banner lives only in the Success branch, so loading and failure
                        // never show it, whatever the experiment says.
                        if (showSafeDealBanner) {
                            SafeDealBanner(
                                onClickSafeDealBannerLearnMore = onClickSafeDealBannerLearnMore
                            )
                        }
                    }
                }

                // Any other state subtype falls through to the empty else branch and renders
                // nothing.
                it == FormattedCostsState.Failure -> {
                    Text(
                        text = stringResource(R.string.ad_page_checkout_price_error_message),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        style = p4.copy(color = tokens.text.textGlobalError)
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Each provider state is rendered three times: in light mode, in night mode, and at 1.5 font
 * scale.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Preview(fontScale = 1.5f, name = "Large font")
@Composable
private fun Preview(
    @PreviewParameter(FormattedCostsStateParameterProvider::class) state: FormattedCostsState
) {
    OlxTheme {
        Surface(color = tokens.global.backgroundGlobalPrimary) {
            PreviewContent(state = state)
        }
    }
}

/**
 * Uses the same provider states as the main preview, but through the content helper for the
 * flagged variant.
 */
@Preview
@Composable
private fun Preview_SafetyPackageFeatureFlag(
    @PreviewParameter(FormattedCostsStateParameterProvider::class) state: FormattedCostsState
) {
    OlxTheme {
        Surface(color = tokens.global.backgroundGlobalPrimary) {
            PreviewSafetyPackageFeatureFlagContent(state = state)
        }
    }
}

/**
 * The default reads the third element of the experiment result. When it is true, the banner gets a
 * tinted rounded background, 8dp horizontal inner padding and a 4dp top gap. When it is false, the
 * background is transparent, there is no horizontal inner padding and the top gap is 2dp. Vertical
 * padding is 8dp in both cases.
 */
@Composable
private fun SafeDealBanner(
    isSafeDealExperimentC: Boolean = LocalExperimentHelper.current.getABCExperimentResult(
        "DE-2289"
    ).third,
    onClickSafeDealBannerLearnMore: () -> Unit,
) {
    Box(
        modifier = Modifier.padding(
            start = 8.dp,
            end = 8.dp,
            top = if (isSafeDealExperimentC) 4.dp else 2.dp
        )
    ) {
        // Clip comes before background so the tint gets rounded corners. Padding comes after
        // background so the tinted area includes the inner padding.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(
                    if (isSafeDealExperimentC) {
                        LocalOlxColors.current.blue._01_blueBgLight
                    } else Color.Transparent
                )
                .padding(
                    vertical = 8.dp,
                    horizontal = if (isSafeDealExperimentC) 8.dp else 0.dp
                ),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_free_returns),
                contentDescription = null,
                modifier = Modifier
                    .heightIn(min = LocalDensity.current.run { p4.lineHeight.toDp() })
                    .size(18.dp)
            )
            Spacer(
                modifier =
                    Modifier
                        .widthIn(min = 8.dp)
            )
            // The message with its bold phrase is joined by a single space to the learn-more text.
            // learn_more is passed as both the text and the underline phrase, so the whole link
            // text is underlined.
            val text = stringResourceBold(
                textId = R.string.ad_page_safe_deal_banner_message,
                boldPhraseId = listOf(R.string.ad_page_safe_deal_banner_message_bold)
            ).plus(AnnotatedString(" ")).plus(
                stringResourceUnderline(
                    textId = R.string.learn_more,
                    underlinePhraseId = listOf(R.string.learn_more)
                )
            )
            // The clickable modifier covers the whole text, so tapping the message itself also
            // triggers the learn-more callback.
            Text(
                text = text,
                modifier = Modifier
                    .clickable {
                        onClickSafeDealBannerLearnMore()
                    },
                style = p4
            )
        }
    }
}
