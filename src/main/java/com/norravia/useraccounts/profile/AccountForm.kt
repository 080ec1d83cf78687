/*
 * Lays out a settings form in Compose: a heading, one single-line text field per AccountFormField,
 * an error line and a submit button. The typed values live in a state list that matches the fields
 * by index. The button is enabled only while every value is non-blank; pressing it copies the list
 * and hands it to the suspending onSubmit in a coroutine tied to the composition. A normal return
 * calls onDone, while any exception shows the default error text under the fields until the next
 * press.
 */
package com.norravia.useraccounts.profile

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h3
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R
import kotlinx.coroutines.launch

/** A field of an account form: its label, whether it hides what is typed, and its first value. */
internal class AccountFormField(@StringRes val label: Int, val isSecret: Boolean = false, val initial: String = "")

/**
 * A form of the account's settings under [title]: its [fields], and a button that hands their
 * values to [onSubmit]; once that has gone through, [onDone] runs, else the form tells that it
 * didn't.
 */
@Composable
internal fun AccountForm(
    @StringRes title: Int,
    fields: List<AccountFormField>,
    @StringRes submit: Int,
    onSubmit: suspend (List<String>) -> Unit,
    onDone: () -> Unit,
) {
    /**
     * Seeds one entry per field from its initial value, so values[i] always belongs to fields[i].
     * The list is keyed on fields: a different field list resets all typed text, while recomposing
     * with the same list keeps it.
     */
    val values = remember(fields) { mutableStateListOf(*fields.map { it.initial }.toTypedArray()) }
    /**
     * True from a press until onSubmit returns or throws; it drives the button's progress state.
     */
    var loading by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(tokens.global.backgroundGlobalPrimary)
            .padding(16.dp)
    ) {
        Text(text = stringResource(title), style = h3)
        // Each field's test tag comes from its position, so the first field is field0 and the
        // second is field1.
        fields.forEachIndexed { index, field ->
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = values[index],
                onValueChange = { values[index] = it },
                label = { Text(stringResource(field.label)) },
                singleLine = true,
                visualTransformation = if (field.isSecret) PasswordVisualTransformation() else VisualTransformation.None,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("field$index"),
            )
        }
        // Shown only after the last submission threw; the next press clears it before calling
        // onSubmit again.
        if (failed) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = stringResource(R.string.error_default), style = p3, color = tokens.text.textGlobalError)
        }
        Spacer(modifier = Modifier.height(24.dp))
        SubmitButtonWithProgress(
            text = stringResource(submit),
            loading = loading,
            enabled = values.all { it.isNotBlank() },
            onClick = {
                loading = true
                failed = false
                scope.launch {
                    // toList takes a snapshot of the values at press time, so edits made while the
                    // request runs don't reach onSubmit, and runCatching turns any exception into
                    // a failed result.
                    val result = runCatching { onSubmit(values.toList()) }
                    loading = false
                    // onDone runs only on a normal return; a failure just marks the form, and the
                    // fields keep their text for another try.
                    if (result.isSuccess) onDone() else failed = true
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
