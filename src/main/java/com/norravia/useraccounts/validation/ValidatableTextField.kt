/*
 * Draws a ValidatableString as a single-line outlined field with its label and, below it, its
 * error text. The field holds no text of its own: it shows textField.value and hands each edit to
 * onValueChange. The caller must feed the new text back, usually through
 * ValidatableStringValidator, for the field to change. An error shows only once the string is
 * marked validated, so a prefilled string from ValidatableString.create keeps its error hidden
 * until the user edits the field or submits.
 */
package com.norravia.useraccounts.validation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p4
import com.norravia.useraccounts.ui.widgets.requiredStringResource

/**
 * The text field of a [textField] with its label (marked where it is required) and, once checked,
 * what is wrong with it.
 */
@Composable
fun ValidatableTextField(
    textField: ValidatableString,
    @StringRes labelResourceId: Int,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
) {
    // For example, a blank required field from create has its error set but isValidated false, so
    // nothing shows. After one edit the validator sets isValidated and the error appears.
    val showError = textField.isValidated && textField.error != null
    Column(modifier = modifier) {
        OutlinedTextField(
            value = textField.value,
            onValueChange = onValueChange,
            label = {
                Text(if (textField.isRequired) requiredStringResource(labelResourceId) else stringResource(labelResourceId))
            },
            isError = showError,
            singleLine = true,
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            modifier = Modifier.fillMaxWidth(),
        )
        if (showError) {
            Text(
                text = stringResource(requireNotNull(textField.error)),
                style = p4,
                color = tokens.text.textGlobalError,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            )
        }
    }
}
