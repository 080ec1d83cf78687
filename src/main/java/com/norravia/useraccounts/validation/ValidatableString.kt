package com.norravia.useraccounts.validation

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * A form's text with what is wrong with it: [error] names the problem, and shows once the user
 * has edited the field or tried to submit the form ([isValidated]).
 */
open class ValidatableString(
    open val value: String = "",
    val isRequired: Boolean = false,
    @StringRes val error: Int? = null,
    val isValidated: Boolean = false,
) : Serializable {

    fun isValid(): Boolean = error == null

    fun copy(
        value: String = this.value,
        isRequired: Boolean = this.isRequired,
        @StringRes error: Int? = this.error,
        isValidated: Boolean = this.isValidated,
    ): ValidatableString = ValidatableString(value, isRequired, error, isValidated)

    /** This text as checked already, so that its problem shows where it has one. */
    fun rememberValidity(): ValidatableString = copy(isValidated = true)

    companion object {
        /** A required field that the user hasn't filled in yet. */
        fun createRequiredEmptyErrorState(): ValidatableString =
            ValidatableString(value = "", isRequired = true, error = ValidatableStringValidator.REQUIRED_ERROR)

        /** A field filled in already; [isRequired] when it can't be left empty. */
        fun create(value: String?, isRequired: Boolean): ValidatableString =
            ValidatableStringValidator().validate(ValidatableString(value.orEmpty(), isRequired), value.orEmpty())
                .copy(isValidated = false)
    }
}
