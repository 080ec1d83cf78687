/*
 * Renders a terms-and-conditions summary as one block of text in which labelled phrases become
 * links. Each tap is sent to the caller as an OpenUrl input. The section info chooses the text,
 * and the metadata supplies the link URLs. Previews show the layout in light and dark mode with
 * fake section info and no metadata.
 */
package com.norravia.delivery.sectionflow.termsAndConditions

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.norravia.delivery.sectionflow.FakeSectionInfoProvider
import com.norravia.delivery.sectionflow.SectionInput
import com.norravia.delivery.sectionflow.domain.DeliveryOperator
import com.norravia.delivery.sectionflow.globalSecondaryColor
import com.norravia.delivery.sectionflow.summarybase.SummarySectionLayout
import com.norravia.design.components.OlxClickableSpannedText
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.typography.P4
import com.norravia.design.core.compose.typography.link
import com.norravia.ui.R

@Composable
fun TermsAndConditionsSectionLayout(
    sectionData: TermsAndConditionsData,
    input: (SectionInput) -> Unit
) {
    // A single P4-based colour is used both for the plain text and for the link style.
    val tertiaryColor = globalSecondaryColor(style = P4)

    // Without section info the whole section is skipped.
    sectionData.sectionInfo?.let { sectionInfo ->
        SummarySectionLayout {

            // Null metadata or any other product falls through to the title.
            val sectionText = when(sectionData.metadata?.deliveryProduct) {
                // For this operator the subtitle must be present, or requireNotNull throws
                // IllegalArgumentException.
                DeliveryOperator.INPOST -> requireNotNull(sectionInfo.subtitle())
                else -> sectionInfo.title()
            }

            OlxClickableSpannedText(
                text = AnnotatedString(sectionText),
                urlResMap = sectionData.metadata?.let { metadata ->
                    listOf(
                        metadata.deliveryRegulationsLink?.let { stringResource(id = R.string.dlv_seller_confirmation_summary_legal_OLX_regulations) to metadata.deliveryRegulationsLink },
                        metadata.regulationLink?.let {
                            stringResource(id = R.string.dlv_seller_confirmation_summary_legal_bliskapaczka_regulations) to metadata.regulationLink
                        },
                        metadata.alsendoPrivacyPolicyLink?.let {
                            stringResource(id = R.string.dlv_seller_confirmation_summary_legal_bliskapaczka_privacy) to metadata.alsendoPrivacyPolicyLink
                        }
                    ).filterNotNull()
                }?.associate { it.first to it.second }.orEmpty(),
                linkStyle = tertiaryColor.link(),
                primary = tertiaryColor,
                onClickableLabelClicked = { urlString ->
                    input(TermsAndConditionsSummary.OpenUrl(urlString))
                }
            )
        }
    }
}

@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewTermsAndConditions() {
    OlxTheme {
        // With no metadata, the preview shows the title with no links.
        TermsAndConditionsSectionLayout(
            sectionData = TermsAndConditionsData(
                sectionInfo = FakeSectionInfoProvider.termsAndConditions(),
            ), input = {}
        )
    }
}
