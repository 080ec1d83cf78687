/*
 * Renders a chat message that asks one closed question: an optional privacy row with an eye icon,
 * the question parsed from HTML, one choice chip per option, and optional explanatory text. The
 * public composable picks a row or a column of chips from the option count and passes the caller's
 * selected id and callback down to each chip. No selection state is kept here, so a chip shows as
 * selected only once the caller passes its id back as selectedOptionId after onOptionSelected
 * fires. onDisplayed runs once each time the view enters composition.
 */
package com.norravia.chat.widgets.message.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norravia.chat.widgets.message.MessageExtrasProvider.MessageExtras.CustomSingleClosedQuestionExtras
import com.norravia.design.components.chip.OlxChoiceOutlineChip
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.getTokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.typography.p5
import com.norravia.ui.R
import com.norravia.ui.extensions.htmlToAnnotatedString
import kotlinx.serialization.json.Json

@Composable
fun CustomSingleClosedQuestionMessageView(
    extras: CustomSingleClosedQuestionExtras,
    selectedOptionId: String? = null,
    onDisplayed: () -> Unit = {},
    onOptionSelected: (option: CustomSingleClosedQuestionExtras.Option) -> Unit = {},
) {
    // Keyed on Unit, so recomposing with new extras or a new selection does not call onDisplayed
    // again; it runs again only if the view leaves composition and comes back.
    LaunchedEffect(Unit) {
        onDisplayed()
    }
    // More than two options are stacked vertically instead of side by side
    val columnButtonsMode by derivedStateOf { extras.options.size > 2 }
    // Modifier order matters: the first padding sits outside the tinted rounded background as an
    // 8dp vertical gap between messages, and the 16dp padding after background insets the content
    // inside the tint.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 0.dp)
            .background(
                color = getTokens().global.backgroundBrandTertiary.copy(alpha = 0.4f),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (columnButtonsMode) Alignment.Start else Alignment.CenterHorizontally
    ) {
        // A null privacyText skips the row entirely, so nothing takes space above the question.
        extras.privacyText?.let {
            PrivacyLayout(text = it)
        }
        // Alignment follows the chip layout mode so the question lines up with the chips: centred
        // over a row, left-aligned over a column.
        Text(
            text = extras.text.htmlToAnnotatedString(),
            modifier = Modifier,
            style = p3.bold().copy(color = getTokens().text.textGlobalSecondary),
            textAlign = if (columnButtonsMode) TextAlign.Start else TextAlign.Center
        )
        // Both layouts get the same selectedOptionId and callback; a null id leaves every chip
        // unselected.
        if (columnButtonsMode) {
            ColumnChipsLayout(
                options = extras.options,
                selectedOptionId = selectedOptionId,
                onSelected = onOptionSelected
            )
        } else {
            RowChipsLayout(
                options = extras.options,
                selectedOptionId = selectedOptionId,
                onSelected = onOptionSelected
            )
        }

        // Shown below the chips with a 12dp gap only when detailedText is non-null, aligned the
        // same way as the question.
        extras.detailedText?.let { detailedText ->
            Text(
                modifier = Modifier.padding(
                    top = 12.dp
                ),
                text = detailedText.htmlToAnnotatedString(),
                style = p5.copy(color = getTokens().text.textGlobalSecondary),
                textAlign = if (columnButtonsMode) TextAlign.Start else TextAlign.Center
            )
        }
    }
}

/**
 * Places all chips in a single row sized to its content. Each chip gets 4dp on both sides, so
 * neighbouring chips end up 8dp apart. The 8dp top padding separates them from the question.
 */
@Composable
private fun RowChipsLayout(
    options: List<CustomSingleClosedQuestionExtras.Option>,
    selectedOptionId: String? = null,
    onSelected: (option: CustomSingleClosedQuestionExtras.Option) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Selection is decided only by matching optionId, so two options sharing an id would both
        // appear selected together.
        options.forEach { option ->
            val isSelected = option.optionId == selectedOptionId
            // The selectable modifier reports the chip's selected state, while the chip's own
            // onClick is what passes the option to onSelected.
            OlxChoiceOutlineChip(
                text = option.text,
                selected = isSelected,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .selectable(
                        selected = isSelected,
                        onClick = {}
                    ),
                onClick = { onSelected(option) }
            )
        }
    }
}

/**
 * Stacks the chips one per line, left-aligned, each chip keeping its natural width through
 * wrapContentSize.
 */
@Composable
private fun ColumnChipsLayout(
    options: List<CustomSingleClosedQuestionExtras.Option>,
    selectedOptionId: String? = null,
    onSelected: (option: CustomSingleClosedQuestionExtras.Option) -> Unit = {},
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This 4dp spacer plus the first chip's 4dp top padding gives an 8dp gap under the
        // question, matching the row layout's top padding; later chips are 8dp apart from their
        // two 4dp paddings.
        Spacer(modifier = Modifier.size(4.dp))
        options.forEach { option ->
            val isSelected = option.optionId == selectedOptionId
            OlxChoiceOutlineChip(
                text = option.text,
                selected = isSelected,
                modifier = Modifier
                    .padding(vertical = 4.dp, horizontal = 0.dp)
                    .selectable(
                        selected = isSelected,
                        onClick = {},
                    ),
                onClick = { onSelected(option) }
            )
        }
    }
}


/**
 * Shows a single-line note with a 20dp eye icon and an 8dp bottom gap before the question.
 */
@Composable
private fun PrivacyLayout(
    text: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp, 0.dp, 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative (null contentDescription), so accessibility services read only
        // the text beside it.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_eye),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = getTokens().icon.iconGlobalSecondary
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = text,
            style = p5.copy(color = getTokens().text.textGlobalSecondary),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Previews the message in light and dark UI modes on backgrounds that match each theme.
 */
@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFFF2F4F5,
    name = "Light mode",
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    showBackground = true,
    backgroundColor = 0xFF1E2026,
    name = "Dark mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun CustomSingleClosedQuestionMessagePreview() {
    OlxTheme {
        // Three options make columnButtonsMode true, so this preview shows the stacked layout with
        // the option whose id is "1" selected; each option's data is an empty JSON object, which
        // this view never reads.
        CustomSingleClosedQuestionMessageView(
            extras = CustomSingleClosedQuestionExtras(
                text = "Did you buy this item?",
                detailedText = "We only use your answer for statistical purposes. We don't share it with anyone",
                privacyText = "Only visible to you",
                questionId = "questionId",
                destination = "destination",
                options = listOf(
                    CustomSingleClosedQuestionExtras.Option(
                        optionId = "1",
                        text = "Yes",
                        data = Json.parseToJsonElement("{}")
                    ),
                    CustomSingleClosedQuestionExtras.Option(
                        optionId = "2",
                        text = "No",
                        data = Json.parseToJsonElement("{}")
                    ),
                    CustomSingleClosedQuestionExtras.Option(
                        optionId = "3",
                        text = "Maybe",
                        data = Json.parseToJsonElement("{}")
                    )
                )
            ),
            selectedOptionId = "1"
        )
    }
}
