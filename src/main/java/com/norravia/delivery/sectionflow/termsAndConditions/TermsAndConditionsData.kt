/*
 * Holds the optional section info and terms metadata for a terms-and-conditions section and draws
 * it by handing both, with the updateState callback, to TermsAndConditionsSectionLayout.
 */
package com.norravia.delivery.sectionflow.termsAndConditions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norravia.delivery.sectionflow.SectionData
import com.norravia.delivery.sectionflow.SectionInfo
import com.norravia.delivery.sectionflow.SectionInput
import com.norravia.delivery.sectionflow.api.models.response.TermsAndConditions

class TermsAndConditionsData(
    val sectionInfo: SectionInfo? = null,
    val metadata: TermsAndConditions.Metadata? = null
) : SectionData {
    @Composable
    override fun Composable(updateState: (SectionInput) -> Unit, modifier: Modifier) {
        // The layout reads both nullable fields; when sectionInfo is null it draws nothing.
        TermsAndConditionsSectionLayout(this, updateState)
    }
}
