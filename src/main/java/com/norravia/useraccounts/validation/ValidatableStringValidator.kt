package com.norravia.useraccounts.validation

import androidx.annotation.StringRes
import com.norravia.ui.R
import javax.inject.Inject

/** A rule that a form's text must follow: the problem with [value], or null where it has none. */
fun interface StringValidator {
    @StringRes
    fun validate(value: String): Int?
}

/** Checks a form's text: a required one must not be blank, and a filled one must pass [validators]. */
class ValidatableStringValidator @Inject constructor() {

    fun validate(string: ValidatableString, value: String, vararg validators: StringValidator): ValidatableString {
        val error = when {
            value.isBlank() -> if (string.isRequired) REQUIRED_ERROR else null
            else -> validators.firstNotNullOfOrNull { it.validate(value.trim()) }
        }
        return string.copy(value = value, error = error, isValidated = true)
    }

    companion object {
        @StringRes
        val REQUIRED_ERROR: Int = R.string.uacc_field_required
    }
}
