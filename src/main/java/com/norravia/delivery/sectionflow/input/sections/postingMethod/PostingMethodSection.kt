/*
 * Renders a titled section with one radio option for each posting method and reports the user's
 * choice upward. PostingMethodSection wraps the list in InputSectionLayout, and PostingMethods
 * draws the options. Tapping an option does not change the selection locally: it sends
 * PostingMethodInput.LabelSelected through the input callback, and the caller supplies the new
 * selected value.
 */
package com.norravia.delivery.sectionflow.input.sections.postingMethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norravia.delivery.sectionflow.SectionInput
import com.norravia.delivery.sectionflow.input.InputSectionLayout
import com.norravia.design.components.OlxRadioOption
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R

@Composable
fun PostingMethodSection(
    sectionData: PostingMethodSectionData,
    input: (SectionInput) -> Unit
) {
    InputSectionLayout(
        title = stringResource(id = R.string.dlv_confirmation_labelless_shipment_title),
        subtitle = stringResource(id = R.string.dlv_confirmation_labelless_shipment_subtitle),
    ) {
        // The option list and any error text are placed inside the layout's content slot, below
        // the title and subtitle.
        PostingMethods(sectionData, input)
    }
}

@Composable
private fun PostingMethods(
    data: PostingMethodSectionData,
    input: (SectionInput) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // Options appear in the order of data.data.values. An option is marked selected when it
        // equals data.data.selected.
        data.data.values.forEach {
            OlxRadioOption(
                titleText = AnnotatedString(it.title()),
                descriptionText = AnnotatedString(it.description()),
                isError = data.errorTextId != null,
                isSelected = it == data.data.selected,
                onSelect = { input(PostingMethodInput.LabelSelected(it)) },
            )
        }
    }
    // A non-null errorTextId puts every option into error styling and adds the message below the
    // list after an 8dp gap.
    if (data.errorTextId != null) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = data.errorTextId!!),
            style = p4.copy(color = tokens.text.textGlobalError)
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(PostingMethodSectionPreview::class) data: PostingMethodSectionData
) {
    OlxTheme {
        // The empty lambda discards every input, so selecting an option in the preview changes
        // nothing.
        PostingMethodSection(data) {}
    }
}
