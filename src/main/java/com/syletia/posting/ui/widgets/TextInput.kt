/*
 * Renders a labelled text field for posting forms, with the caption, the design-system field, an
 * optional error message and an optional character counter stacked top to bottom. The caller owns
 * the text: each edit goes out through valueChanged and appears only once the caller passes it
 * back as value. The nullable isError picks the error look, the valid look or neither, and the
 * same flag chooses which trailing icon the field can show. A light/dark preview shows the counter
 * with both limits set.
 */
package com.syletia.posting.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norravia.design.components.OlxTextField
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.utils.conditional
import com.norravia.ui.common.PreviewLightDark

/**
 * Keyboard Done clears focus and Next calls onNextActionListener, doing nothing when it is null;
 * isError null leaves the field in neither the error nor the valid state.
 */
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String = "",
    hint: String = "",
    readOnly: Boolean = false,
    isError: Boolean? = null,
    errorMessage: String? = null,
    height: Dp = TextFieldDefaults.MinHeight,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    valueChanged: (String) -> Unit,
    onNextActionListener: (() -> Unit)? = null,
    maxLength: Int? = null,
    minCharacters: Int? = null,
    isInFashionExperiment: Boolean = false,
    showCounter: Boolean = false,
    showTrailingIcon: Boolean = true,
    singleLine: Boolean = false,
    errorIcon: @Composable (() -> Unit)? = {
        Row(
            modifier = Modifier
                .fillMaxHeight() // Takes full height so align works
                .conditional(!singleLine) {
                    // Multiline fields align the icon to the top, so this 20dp drop lines it up
                    // with the first row of text; single-line fields centre it vertically instead.
                    padding(top = 20.dp)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = if (singleLine) Alignment.CenterVertically else Alignment.Top
        ) {
            Image(
                painter = painterResource(id = com.norravia.design.components.R.drawable.olx_ic_warning_thick_red),
                contentDescription = null
            )
        }
    },
    validIcon: @Composable (() -> Unit)? = {
        Row(
            modifier = Modifier
                .fillMaxHeight() // Takes full height so align works
                .conditional(!singleLine) {
                    padding(top = 20.dp)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = if (singleLine) Alignment.CenterVertically else Alignment.Top
        ) {
            Image(
                painter = painterResource(id = com.norravia.design.components.R.drawable.olx_ic_tick_activated),
                contentDescription = null
            )
        }
    }
) {
    // Read here, in composable scope, because the Done keyboard action runs later outside
    // composition and needs this captured manager.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null label still emits an empty Text with its 4dp bottom padding, so the field keeps
        // the same vertical position with or without a caption.
        Text(text = label ?: "", modifier = Modifier.padding(bottom = 4.dp), style = p3.copy(color = tokens.text.textBrandPrimary))
        // isError true maps to error and false maps to valid, while null sets both to false; when
        // showTrailingIcon is false, takeIf passes null for both icons.
        OlxTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            value = value,
            onValueChange = {
                valueChanged.invoke(it)
            },
            readOnly = readOnly,
            placeholder = {
                Text(
                    text = hint,
                    style = p2.copy(color = tokens.text.textGlobalSecondary)
                )
            },
            isError = isError == true,
            isValid = isError == false,
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                },
                onNext = { onNextActionListener?.invoke() }
            ),
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            trailingIcon = errorIcon.takeIf { showTrailingIcon },
            validIcon = validIcon.takeIf { showTrailingIcon }
        )
        // Shown whenever a message is given, whatever isError says, so callers keep the two in
        // step themselves.
        errorMessage?.let {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = it,
                style = p3.copy(color = tokens.text.textGlobalError)
            )
        }

        // Outside the experiment the full CharactersCounter is used, with the minimum turned into
        // a formatted label; inside it, only multiline fields get a plain count, and single-line
        // fields get none.
        if (showCounter && !isInFashionExperiment) {
            CharactersCounter(
                maxCharacters = maxLength,
                minCharacters = minCharacters?.let { stringResource(com.norravia.ui.R.string.posting_counter_label, it) },
                text = value
            )
        } else if (showCounter && !singleLine) {
            // For a 12-character value and maxLength 60 this reads "12/60", right-aligned under
            // the field.
            Text(
                "${value.length}/$maxLength",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                style = p3.copy(color = tokens.text.textGlobalSecondary),
                textAlign = TextAlign.End
            )
        }
    }
}

@PreviewLightDark
@Composable
fun TextInputPreview() {
    OlxTheme {
        // isError is left null here, so neither icon state applies, and the empty value shows the
        // placeholder with a 0-character count.
        TextInput(
            label = "Label X",
            hint = "Placeholder",
            errorIcon = { },
            showCounter = true,
            maxLength = 60,
            minCharacters = 5,
            valueChanged = { }
        )
    }
}
