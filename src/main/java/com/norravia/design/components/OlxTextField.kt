/*
 * Wraps Material's filled TextField in the design tokens and chooses the trailing icon from the
 * field's state. The text uses the brand colour on the active field background. The indicator line
 * is transparent while unfocused, so it shows only when focused or in error, where it takes the
 * error colour.
 */
package com.norravia.design.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norravia.design.core.compose.tokens

/**
 * The design system's filled text field. An erroneous field ([isError]) shows [trailingIcon] and
 * a field found valid ([isValid]) shows [validIcon] at its end; one that is neither shows no icon.
 */
@Composable
fun OlxTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    isValid: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    validIcon: @Composable (() -> Unit)? = null,
) {
    // isError is passed on as well, which switches the field's indicator to its error colour.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = placeholder,
        trailingIcon = when {
            // Error takes precedence over valid: a field that is both shows trailingIcon, and
            // shows no icon if trailingIcon is null.
            isError -> trailingIcon
            // Reached only when isError is false.
            isValid -> validIcon
            else -> null
        },
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = TextFieldDefaults.textFieldColors(
            textColor = tokens.text.textBrandPrimary,
            backgroundColor = tokens.fields.backgroundBrandFieldsActive,
            cursorColor = tokens.global.backgroundBrandPrimary,
            focusedIndicatorColor = tokens.global.backgroundBrandPrimary,
            unfocusedIndicatorColor = Color.Transparent,
            errorIndicatorColor = tokens.text.textGlobalError,
        ),
    )
}
