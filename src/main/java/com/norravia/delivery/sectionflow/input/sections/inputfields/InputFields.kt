/*
 * Defines the person's detail fields, their state and their errors, plus the composable that draws
 * them. InputFieldType ties each server key to a label and to a text for an invalid value.
 * InputFieldValidation turns either a local blank check or the server's ValidationError into an
 * Error that carries a string resource. InputFields draws one labeled text field per map entry
 * with its error beneath, and reports edits and focus to onInput as FieldsInput events.
 */
package com.norravia.delivery.sectionflow.input.sections.inputfields

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.delivery.sectionflow.api.models.response.validationerror.ValidationError
import com.norravia.design.components.OlxLabeledTextField
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R

/** The text for an invalid value of a field. */
class ValidationMapper(@StringRes val invalidTextId: Int)

/** The fields of a person's details, by their names on the server. */
enum class InputFieldType(val key: String, @StringRes val label: Int, val validationMapper: ValidationMapper) {
    /**
     * Both name fields share one text for an invalid value.
     */
    FIRST_NAME("first_name", R.string.dlv_checkout_first_name, ValidationMapper(R.string.dlv_checkout_invalid_name)),
    LAST_NAME("last_name", R.string.dlv_checkout_last_name, ValidationMapper(R.string.dlv_checkout_invalid_name)),
    PHONE("phone", R.string.dlv_checkout_phone, ValidationMapper(R.string.dlv_checkout_invalid_phone)),
    EMAIL("email", R.string.dlv_checkout_email, ValidationMapper(R.string.dlv_checkout_invalid_email));

    companion object {
        /**
         * Every entry counts as mandatory, so callers get all four types in declaration order.
         */
        fun mandatoryFields(): List<InputFieldType> = entries

        /**
         * Returns null for a key that matches no type.
         */
        fun of(key: String): InputFieldType? = entries.firstOrNull { it.key == key }
    }
}

/** A field's value, whether it must be given, and what is wrong with it. */
data class InputFieldState(
    val value: String = "",
    val error: InputFieldValidation.Error? = null,
    val isMandatory: Boolean = false,
)

object InputFieldValidation {
    sealed class Error(@StringRes val message: Int) {
        data object Required : Error(R.string.dlv_checkout_required)
        class TooShort(@StringRes message: Int, val minimumCharacters: Int) : Error(message)
        class TooLong(@StringRes message: Int, val maximumCharacters: Int) : Error(message)
        class Invalid(@StringRes message: Int) : Error(message)
        class Unsupported : Error(R.string.dlv_checkout_unsupported)

        companion object {
            /** The server's [error] of a field of [type]. */
            fun of(type: InputFieldType, error: ValidationError): Error = when (error) {
                // Length becomes TooLong when the server gives maxLength, and otherwise TooShort
                // with minLength, or with 0 when that is null too. For example, a Length with
                // minLength 2 and no maxLength gives TooShort with 2. Every length error reuses
                // the type's text for an invalid value.
                ValidationError.Required -> Required
                ValidationError.Invalid -> Invalid(type.validationMapper.invalidTextId)
                ValidationError.Unsupported -> Unsupported()
                is ValidationError.Length -> error.maxLength?.let { TooLong(type.validationMapper.invalidTextId, it) }
                    ?: TooShort(type.validationMapper.invalidTextId, error.minLength ?: 0)
            }
        }
    }

    /** What is wrong with [state]'s value, checked here before the server checks it. */
    fun validate(state: InputFieldState): Error? = if (state.isMandatory && state.value.isBlank()) Error.Required else null
}

/** What the user does in the fields. */
sealed interface FieldsInput {
    data class FieldFocused(val field: InputFieldType) : FieldsInput
    data class Input(val type: InputFieldType, val value: String) : FieldsInput
    data object OpenCityPicker : FieldsInput
}

/** The fields, each with its label and error, in their order. */
@Composable
fun InputFields(
    fields: Map<InputFieldType, InputFieldState>,
    showCityPicker: Boolean,
    onInput: (FieldsInput) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Fields appear in the order in which the caller's map iterates. Each edit reports the
        // whole new text, and gaining focus reports FieldFocused for that type.
        fields.forEach { (type, state) ->
            OlxLabeledTextField(
                label = stringResource(type.label),
                content = state.value,
                onContentChange = { onInput(FieldsInput.Input(type, it)) },
                modifier = Modifier.fillMaxWidth().testTag(type.key)
                    .onFocusChanged { if (it.isFocused) onInput(FieldsInput.FieldFocused(type)) },
            )
            // The error text shows in the error colour under its field, and only while state.error
            // is set.
            state.error?.let { Text(stringResource(it.message), style = p4.copy(color = tokens.text.textGlobalError)) }
        }
        if (showCityPicker) {
            Text(stringResource(R.string.dlv_checkout_city), modifier = Modifier.testTag("city_picker"))
        }
    }
}
