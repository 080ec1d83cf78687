/*
 * Shows a full-height modal bottom sheet that explains a safety package to either a buyer or a
 * seller, choosing its text from two experiment checks read from LocalExperimentHelper.
 * SafetyPackageModalBottomSheet reports a view once, reads the checks and hands plain booleans to
 * SafetyPackageContent, which picks NegotiationsContent or OriginalContent. Those layouts are
 * built from small private composables that each choose string resources from the same isSeller
 * and isSafeDealExtensionEnabled pair. Closing, by the close button or by the sheet's own dismiss
 * request, goes through one lambda that reports the close before calling onFinish. Because the
 * content takes only booleans, strings and callbacks, the previews render each case without a view
 * model.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norravia.delivery.safeDeal.ui.safetyPackage.components.InfoRow
import com.norravia.design.components.OlxClickableSpannedText
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.components.bold
import com.norravia.design.components.bulletedList
import com.norravia.design.components.underline
import com.norravia.design.core.compose.LocalExperimentHelper
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.getTokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R

/**
 * Entry point that owns the view model and the sheet; adId and sellerId may be null and are passed
 * unchanged to every tracking call and to the terms action, with no checks added here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SafetyPackageModalBottomSheet(
    modifier: Modifier = Modifier,
    viewModel: SafetyPackageModalBottomSheetViewModel = hiltViewModel(),
    isSeller: Boolean,
    adId: String?,
    sellerId: String?,
    onFinish: () -> Unit
) {
    // Keyed on Unit, the effect runs once when the sheet enters composition and not on
    // recomposition, so a later change of adId or sellerId does not send a second view event.
    LaunchedEffect(Unit) { viewModel.trackView(adId, sellerId) }

    val context: Context = LocalContext.current
    // Shared by the sheet's dismiss request and the close button, so both paths run the close
    // tracking first and only then call onFinish.
    val onDismiss = {
        viewModel.onClickClose(adId, sellerId)
        onFinish()
    }
    // With partial expansion skipped, the sheet has only a fully expanded and a hidden state, so
    // it opens straight to full height and a downward drag hides it instead of stopping half way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Both checks are read at composition time from the helper in the composition local, keyed by
    // the literal strings given; the results go down as plain booleans so no child reads the
    // helper itself.
    val isSafeDealExtensionEnabled = LocalExperimentHelper.current.isFeatureFlagEnabled("SD-2240")
    val isNegotiationsExperimentEnabled = LocalExperimentHelper.current.isBVariantOfABExperiment("SD-1966")
    // Square corners and the global primary background token replace the sheet's default shape and
    // colour.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(0.dp),
        containerColor = getTokens().global.backgroundGlobalPrimary
    ) {
        // The view model's URL is read here and passed as a string, and the terms action is built
        // from the view model, ids and context, so the content below never sees the view model.
        SafetyPackageContent(
            modifier = modifier,
            isSeller = isSeller,
            termsAndConditionsUrl = viewModel.termsAndConditionsUrl,
            isSafeDealExtensionEnabled = isSafeDealExtensionEnabled,
            isNegotiationsExperimentEnabled = isNegotiationsExperimentEnabled,
            onClickTermsAndConditions = TermsAndConditionsAction(viewModel, adId, sellerId, context),
            onClickClose = onDismiss
        )
    }
}

/**
 * Public, view-model-free layer that only picks the layout: the negotiations check wins over
 * everything else, and the extension flag and role then choose the text inside whichever branch
 * runs.
 */
@Composable
fun SafetyPackageContent(
    modifier: Modifier = Modifier,
    isSeller: Boolean,
    termsAndConditionsUrl: String,
    isSafeDealExtensionEnabled: Boolean,
    isNegotiationsExperimentEnabled: Boolean,
    onClickTermsAndConditions: () -> Unit,
    onClickClose: () -> Unit
) {
    if (isNegotiationsExperimentEnabled) {
        // This branch gets neither the URL nor onClickClose, so in this layout there is no close
        // button and the sheet closes only through its dismiss request.
        NegotiationsContent(
            modifier = modifier,
            isSeller = isSeller,
            isSafeDealExtensionEnabled = isSafeDealExtensionEnabled,
            onClickTermsAndConditions = onClickTermsAndConditions
        )
    } else {
        OriginalContent(
            modifier = modifier,
            isSafeDealExtensionEnabled = isSafeDealExtensionEnabled,
            isSeller = isSeller,
            termsAndConditionsUrl = termsAndConditionsUrl,
            onClickTermsAndConditions = onClickTermsAndConditions,
            onClickClose = onClickClose
        )
    }
}

@Composable
private fun OriginalContent(
    modifier: Modifier,
    isSafeDealExtensionEnabled: Boolean,
    isSeller: Boolean,
    termsAndConditionsUrl: String,
    onClickTermsAndConditions: () -> Unit,
    onClickClose: () -> Unit
) {
    // Padding comes before verticalScroll, so the vertical and horizontal insets stay fixed around
    // the scrolling area instead of scrolling with the content; navigationBarsPadding comes first
    // so the close button sits above the system navigation bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                top = 16.dp,
                bottom = 24.dp
            )
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header, Description, ActionPoints and SellerReportOutcome emit several children straight
        // into this column, so the fixed spacers here and inside them together set the vertical
        // spacing.
        Header()

        Spacer(modifier = Modifier.height(16.dp))

        Description(
            isSafeDealExtensionEnabled = isSafeDealExtensionEnabled,
            isSeller = isSeller
        )

        Spacer(modifier = Modifier.height(16.dp))

        ActionPoints(
            isSafeDealExtensionEnabled = isSafeDealExtensionEnabled,
            isSeller = isSeller
        )

        // This condition is the exact opposite of the one in ActionPoints that shows
        // BuyerReportOutcome, so each of the four role and flag cases gets one outcome block: the
        // seller one only for a seller with the extension, the buyer one otherwise.
        if (isSafeDealExtensionEnabled && isSeller) {
            SellerReportOutcome()
        }

        Spacer(modifier = Modifier.height(32.dp))

        Disclaimer(
            isSeller = isSeller,
            termsAndConditionsUrl = termsAndConditionsUrl,
            isSafeDealExtensionEnabled = isSafeDealExtensionEnabled,
            onClickTermsAndConditions = onClickTermsAndConditions
        )

        Spacer(modifier = Modifier.height(12.dp))

        OlxTertiaryButton(
            text = stringResource(R.string.close),
            onClick = onClickClose
        )
    }
}

@Composable
@Suppress("LongMethod")
private fun NegotiationsContent(
    modifier: Modifier,
    isSeller: Boolean,
    isSafeDealExtensionEnabled: Boolean,
    onClickTermsAndConditions: () -> Unit
) {
    // The extension flag is checked before the role, so with the extension on a seller and a buyer
    // get the same terms text; only with it off does isSeller choose between the two asterisk
    // notes.
    val disclaimerStringResource = when {
        isSafeDealExtensionEnabled -> R.string.sd_safety_package_info_terms_and_cond
        isSeller -> R.string.sd_safety_package_asterisk_seller
        else -> R.string.sd_safety_package_asterisk
    }
    // With the extension on this resolves to the same resource as the disclaimer, so the phrase
    // passed for underlining is the whole disclaimer text; with it off only the clickable part of
    // the asterisk note is passed.
    val termsTextResource = when {
        isSafeDealExtensionEnabled ->  R.string.sd_safety_package_info_terms_and_cond
        else -> R.string.sd_safety_package_asterisk_clickable
    }
    // Unlike OriginalContent this column does not scroll and uses spacedBy(24.dp), so each InfoRow
    // emitted by SellerInfo or BuyerInfo gets a 24 dp gap without explicit spacers.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.sd_safety_package_info_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = getTokens().text.textGlobalPrimary,
            style = h4.bold()
        )

        // The role picks which info composable and icon set run and the flag picks the string
        // variant; for example a seller with the extension off gets SellerInfoVariant.REGULAR.
        if (isSeller) {
            SellerInfo(
                variant = if (isSafeDealExtensionEnabled) {
                    SellerInfoVariant.SAFE_DEAL_EXTENSION
                } else {
                    SellerInfoVariant.REGULAR
                }
            )
        } else {
            BuyerInfo(
                variant = if (isSafeDealExtensionEnabled) {
                    BuyerVariant.SAFE_DEAL_EXTENSION
                } else {
                    BuyerVariant.REGULAR
                }
            )
        }

        // The offset argument of onClick is ignored, so a tap anywhere in the text, not only on
        // the underlined phrase, runs the terms action.
        ClickableText(
            text = underline(
                text = stringResource(disclaimerStringResource), underlinePhrase = listOf(stringResource(termsTextResource)),
            ),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style =  p4,
            onClick = { onClickTermsAndConditions() }
        )
    }
}

/**
 * Emits three children with no wrapper, so they take the caller's centred alignment; the shield
 * image gets a null content description, so accessibility services treat it as decorative.
 */
@Composable
private fun Header() {
    Image(
        painter = painterResource(R.drawable.olx_ic_shield),
        contentDescription = null,
        modifier = Modifier.size(64.dp)
    )

    Spacer(modifier = Modifier.height(48.dp))

    Text(
        text = stringResource(R.string.sd_safety_package_desc_title),
        color = getTokens().text.textGlobalPrimary,
        style = h4.bold()
    )
}

/**
 * Four rows in fixed order; each step's bold list is mapped from resource ids to strings, keeping
 * the variant's order and length.
 */
@Composable
private fun BuyerInfo(variant: BuyerVariant) {
    InfoRow(
        painter = painterResource(R.drawable.olx_ic_search_yellow),
        step = stringResource(variant.step1),
        stepBold = variant.step1Bold.map { stringResource(it) }
    )
    InfoRow(
        painter = painterResource(R.drawable.olx_ic_no_package),
        step = stringResource(variant.step2),
        stepBold = variant.step2Bold.map { stringResource(it) }
    )
    InfoRow(
        painter = painterResource(R.drawable.olx_ic_delivery_post),
        step = stringResource(variant.step3),
        stepBold = variant.step3Bold.map { stringResource(it) }
    )
    InfoRow(
        painter = painterResource(R.drawable.ic_help_lifeline),
        step = stringResource(variant.step4),
        stepBold = variant.step4Bold.map { stringResource(it) }
    )
}

/**
 * Same four-row pattern as BuyerInfo; only the first icon differs, the other three icons are
 * shared, and all text comes from the seller variant.
 */
@Composable
private fun SellerInfo(variant: SellerInfoVariant) {
    InfoRow(
        painter = painterResource(R.drawable.olx_ic_refund),
        step = stringResource(variant.step1),
        stepBold = variant.step1Bold.map { stringResource(it) }
    )
    InfoRow(
        painter = painterResource(R.drawable.olx_ic_no_package),
        step = stringResource(variant.step2),
        stepBold = variant.step2Bold.map { stringResource(it) }
    )
    InfoRow(
        painter = painterResource(R.drawable.olx_ic_delivery_post),
        step = stringResource(variant.step3),
        stepBold = variant.step3Bold.map { stringResource(it) }
    )
    InfoRow(
        painter = painterResource(R.drawable.ic_help_lifeline),
        step = stringResource(variant.step4),
        stepBold = variant.step4Bold.map { stringResource(it) }
    )
}

@Composable
private fun Description(isSafeDealExtensionEnabled: Boolean, isSeller: Boolean) {

    // The first branch must stay ahead of the bare flag check, because the second branch matches
    // any flag-on case; as written a buyer with the extension, a seller with the extension and
    // either role with it off map to three resource pairs.
    val (firstParagraphResource, firstParagraphBoldResource) = when {
        isSafeDealExtensionEnabled && !isSeller -> R.string.sd_safety_package_first_paragraph to R.string.sd_safety_package_first_paragraph_bold
        isSafeDealExtensionEnabled -> R.string.sd_safety_package_seller_p1 to R.string.sd_safety_package_seller_p1_bold
        else -> R.string.sd_safety_returns_package_desc_first to R.string.sd_safety_returns_package_desc_first_bold
    }

    // The buyer-with-extension branch and the else branch build the same bolded paragraph, so only
    // a seller with the extension gets different text, unbolded and wrapped in AnnotatedString to
    // match the other branches' type.
    val secondParagraphString = when {
        isSafeDealExtensionEnabled && !isSeller -> stringResource(R.string.sd_safety_returns_package_desc_second).bold(
            targets = listOf(stringResource(R.string.sd_safety_returns_package_desc_second_bold))
        )
        isSafeDealExtensionEnabled -> AnnotatedString(stringResource(R.string.sd_safety_package_seller_p2))
        else -> stringResource(R.string.sd_safety_returns_package_desc_second).bold(
            targets = listOf(stringResource(R.string.sd_safety_returns_package_desc_second_bold))
        )
    }
    // The pair chosen above is resolved together here, the paragraph and the phrase inside it to
    // bold.
    Text(
        text = stringResource(firstParagraphResource).bold(
            targets = listOf(stringResource(firstParagraphBoldResource))
        ),
        color = getTokens().text.textGlobalPrimary,
        textAlign = TextAlign.Center,
        style = p3
    )

    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = secondParagraphString,
        color = getTokens().text.textGlobalPrimary,
        textAlign = TextAlign.Center,
        style = p3
    )
}

@Composable
private fun ActionPoints(isSafeDealExtensionEnabled: Boolean, isSeller: Boolean) {

    // Buyers get the same first point whether or not the extension is on; only a seller with the
    // extension gets the bolded seller text, and plain strings are wrapped so every branch yields
    // an AnnotatedString.
    val bulletPoint1 = when {
        isSafeDealExtensionEnabled && !isSeller -> AnnotatedString(stringResource(R.string.dlv_sd_confirmed_you_received))
        isSafeDealExtensionEnabled -> stringResource(R.string.sd_safety_package_seller_action1)
            .bold(
                targets = listOf(stringResource(R.string.sd_safety_package_seller_action1_bold))
            )
        else -> AnnotatedString(stringResource(R.string.dlv_sd_confirmed_you_received))
    }

    // Unlike the first point, the second differs for buyers by flag, extension report text when on
    // and regular text when off; a seller with the flag off gets the same regular text as a buyer.
    val bulletPoint2 = when {
        isSafeDealExtensionEnabled && !isSeller -> AnnotatedString(stringResource(R.string.dlv_sd_file_report_safe_deal_extension))
        isSafeDealExtensionEnabled -> stringResource(R.string.sd_safety_package_seller_action2)
            .bold(
                targets = listOf(stringResource(R.string.sd_safety_package_seller_action2_bold))
            )
        else -> AnnotatedString(stringResource(R.string.dlv_sd_file_report))
    }


    // Icon and text sit side by side with a 12 dp gap, top-aligned so a multi-line text starts
    // level with the tick.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.olx_ic_tick_thick_teal),
            contentDescription = null
        )
        Text(
            text = bulletPoint1,
            color = getTokens().text.textGlobalPrimary,
            style = p3
        )
    }

    Spacer(modifier = Modifier.height(8.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.olx_ic_tick_thick_teal),
            contentDescription = null
        )
        // The column stacks the report outcome bullets under the second point while keeping them
        // indented past the tick icon.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = bulletPoint2,
                color = getTokens().text.textGlobalPrimary,
                style = p3
            )

            // This spacer is emitted even when the outcome block below is skipped, so a seller
            // with the extension still gets this gap before SellerReportOutcome adds its own.
            Spacer(modifier = Modifier.height(12.dp))

            if (!isSeller || !isSafeDealExtensionEnabled) {
                BuyerReportOutcome(isSafeDealExtensionEnabled)
            }
        }
    }
}

/**
 * Shown only from OriginalContent for a seller with the extension; it opens with its own 12 dp
 * spacer, which adds to the one at the end of ActionPoints.
 */
@Composable
private fun SellerReportOutcome() {

    Spacer(modifier = Modifier.height(12.dp))

    Text(
        text = stringResource(R.string.sd_safety_package_seller_p3)
            .bold(targets = listOf(stringResource(R.string.sd_safety_package_seller_p3_bold))),
        color = getTokens().text.textGlobalPrimary,
        style = p3
    )

    Spacer(modifier = Modifier.height(12.dp))

    // Both seller lines go into one bulletedList call and render as a single Text, unlike
    // BuyerReportOutcome, which builds one Text per bullet.
    Text(
        text = bulletedList(
            lines = listOf(
                stringResource(R.string.sd_safety_package_seller_bullet_point1),
                stringResource(R.string.sd_safety_package_seller_bullet_point2)
            )
        ),
        color = getTokens().text.textGlobalPrimary,
        style = p3
    )
}

/**
 * Two separate Text blocks, each a one-line bulleted list, with 12 dp between them; the flag
 * changes only the valid-report text, while the invalid-report text and both bold targets are the
 * same in either case.
 */
@Composable
private fun BuyerReportOutcome(isSafeDealExtensionEnabled: Boolean) {
    Text(
        text = bulletedList(
            lines = listOf(
                stringResource(
                    if (isSafeDealExtensionEnabled) R.string.dlv_sd_report_is_valid_extension
                    else R.string.dlv_sd_report_is_valid
                ).bold(
                    targets = listOf(
                        stringResource(R.string.sd_safety_package_dot_first_bold)
                    )
                )
            )
        ),
        color = getTokens().text.textGlobalPrimary,
        style = p3
    )

    Spacer(modifier = Modifier.height(12.dp))

    Text(
        text = bulletedList(
            lines = listOf(
                stringResource(
                    R.string.dlv_sd_report_is_invalid
                ).bold(
                    targets = listOf(
                        stringResource(R.string.sd_safety_package_dot_second_bold)
                    )
                )
            )
        ),
        color = getTokens().text.textGlobalPrimary,
        style = p3
    )
}

@Composable
private fun Disclaimer(
    isSeller: Boolean,
    termsAndConditionsUrl: String,
    isSafeDealExtensionEnabled: Boolean,
    onClickTermsAndConditions: () -> Unit
) {
    // The role picks the note and its clickable label as a pair; each label resource is paired
    // with the note of the same role, so changing one if without the other breaks that pairing.
    val disclaimer = if (isSeller) {
        R.string.dlv_orders_insurance_fee_asterisk_note_seller
    } else {
        R.string.sd_safety_package_asterisk
    }
    val disclaimerClickable = if (isSeller) {
        R.string.dlv_insurance_fee_read_terms_exclusions_link
    } else {
        R.string.sd_safety_package_asterisk_clickable
    }

    // With the extension on, the role-based note, its label and the URL are all unused: one
    // underlined text is shown and a tap anywhere on it runs the terms callback.
    if (isSafeDealExtensionEnabled) {
        ClickableText(
            text = AnnotatedString( stringResource(R.string.sd_safety_package_read_t_and_c)),
            style = p4.copy(color = getTokens().text.textGlobalSecondary, textDecoration = TextDecoration.Underline),
            onClick = { onClickTermsAndConditions() }
        )
    } else {
        // The label string is mapped to the URL and onClickableLabelClicked also runs the terms
        // callback; this note is centred, while the extension text above keeps the default
        // alignment.
        OlxClickableSpannedText(
            text = AnnotatedString(stringResource(disclaimer)),
            urlResMap = mapOf(stringResource(disclaimerClickable) to termsAndConditionsUrl),
            primary = p4.copy(color = getTokens().text.textGlobalSecondary, textAlign = TextAlign.Center),
            onClickableLabelClicked = { onClickTermsAndConditions() }
        )
    }
}

/**
 * Previews pass an empty URL and no-op callbacks; the six of them cover both roles with the
 * extension on, both with both checks off, and both with the negotiations layout, the last two
 * only with the extension off.
 */
@Composable
@Preview
private fun PreviewExtensionBuyer() {
    OlxTheme {
        SafetyPackageContent(
            isSeller = false,
            termsAndConditionsUrl = "",
            isSafeDealExtensionEnabled = true,
            isNegotiationsExperimentEnabled = false,
            onClickTermsAndConditions = {},
            onClickClose = {}
        )
    }
}

@Composable
@Preview
private fun PreviewExtensionSeller() {
    OlxTheme {
        SafetyPackageContent(
            isSeller = true,
            termsAndConditionsUrl = "",
            isSafeDealExtensionEnabled = true,
            isNegotiationsExperimentEnabled = false,
            onClickTermsAndConditions = {},
            onClickClose = {}
        )
    }
}

@Composable
@Preview
private fun PreviewBuyer() {
    OlxTheme {
        SafetyPackageContent(
            isSeller = false,
            termsAndConditionsUrl = "",
            isSafeDealExtensionEnabled = false,
            isNegotiationsExperimentEnabled = false,
            onClickTermsAndConditions = {},
            onClickClose = {}
        )
    }
}

/**
 * The only preview rendered with the night uiMode, so it is the one that shows the colour tokens
 * under a dark configuration.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun PreviewSeller() {
    OlxTheme {
        SafetyPackageContent(
            isSeller = true,
            termsAndConditionsUrl = "",
            isSafeDealExtensionEnabled = false,
            isNegotiationsExperimentEnabled = false,
            onClickTermsAndConditions = {},
            onClickClose = {}
        )
    }
}

@Composable
@Preview
private fun PreviewNegotiationsBuyer() {
    OlxTheme {
        SafetyPackageContent(
            isSeller = false,
            termsAndConditionsUrl = "",
            isSafeDealExtensionEnabled = false,
            isNegotiationsExperimentEnabled = true,
            onClickTermsAndConditions = {},
            onClickClose = {}
        )
    }
}

@Composable
@Preview
private fun PreviewNegotiationsSeller() {
    OlxTheme {
        SafetyPackageContent(
            isSeller = true,
            termsAndConditionsUrl = "",
            isSafeDealExtensionEnabled = false,
            isNegotiationsExperimentEnabled = true,
            onClickTermsAndConditions = {},
            onClickClose = {}
        )
    }
}
