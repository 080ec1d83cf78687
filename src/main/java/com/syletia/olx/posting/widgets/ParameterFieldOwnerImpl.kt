/*
 * Keeps one input's parameter field, with its shown and error flags and its message, in Compose
 * state, so an input that reads them while composing recomposes when they change. The validator
 * and the listeners are plain fields. Setting a field builds a validator from its validators only
 * while none exists. Writes of the value go to the held field: updateParamFieldValue tells the
 * change listeners, setValue tells none. validate sets the error flag from the validator and tells
 * the validation listener only on checks the user started.
 */
package com.syletia.olx.posting.widgets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pl.velvolin.data.fields.ParameterField
import pl.velvolin.widgets.inputs.validator.Validator

/**
 * Holds an input's parameter field, its visibility and error as Compose state (so the input
 * recomposes when they change), its validator and its listeners.
 */
open class ParameterFieldOwnerImpl : ParameterFieldOwner {
    /**
     * Null until setParameterField; until then the getters that read through it give null or
     * false, and writes of the value are dropped.
     */
    private var heldField: ParameterField? by mutableStateOf(null)
    private var shown by mutableStateOf(true)
    private var shownError by mutableStateOf(false)
    private var shownMessage: String? by mutableStateOf(null)
    /**
     * Stays null until a field is set or buildValidator runs; without it, every value passes
     * validate.
     */
    private var fieldValidator: Validator? = null
    private var statusListener: ((Boolean) -> Unit)? = null
    private var validationListener: ((Boolean) -> Unit)? = null
    /**
     * Kept in the order added; this class never removes one.
     */
    private val changeListeners = mutableListOf<() -> Unit>()

    override fun getParameterField(): ParameterField? = heldField

    override fun setParameterField(field: ParameterField) {
        heldField = field
        // The first validator built stays: a later field, or a field set after buildValidator,
        // keeps it. A field with null validators builds one from an empty map.
        if (fieldValidator == null) buildValidator(field.validators.orEmpty())
    }

    override fun isFieldVisible(): Boolean = shown

    /**
     * The same flag as isFieldVisible; the interface declares both names.
     */
    override fun getFieldVisible(): Boolean = shown

    override fun setFieldVisible(visible: Boolean) {
        shown = visible
    }

    /**
     * A missing field, or a null flag, counts as not read-only.
     */
    override fun getFieldReadOnly(): Boolean = heldField?.isReadOnly == true

    override fun isError(): Boolean = shownError

    override fun setError(error: Boolean) {
        shownError = error
    }

    override fun getErrorMessage(): String? = shownMessage

    override fun setErrorMessage(message: String?) {
        shownMessage = message
    }

    override fun getValidator(): Validator? = fieldValidator

    override fun buildValidator(validators: Map<String, String>) {
        fieldValidator = Validator.from(validators)
    }

    override fun getLabel(): String? = heldField?.label

    override fun getOnStatusChangeListener(): ((Boolean) -> Unit)? = statusListener

    override fun setOnStatusChangeListener(listener: ((Boolean) -> Unit)?) {
        statusListener = listener
    }

    override fun getOnValidationListener(): ((Boolean) -> Unit)? = validationListener

    override fun setOnValidationListener(listener: ((Boolean) -> Unit)?) {
        validationListener = listener
    }

    override fun addOnChangeListener(listener: () -> Unit) {
        changeListeners.add(listener)
    }

    /**
     * The listeners run even without a held field, when nothing was stored.
     */
    override fun updateParamFieldValue(value: String) {
        heldField?.setValue(value)
        changeListeners.forEach { it() }
    }

    override fun getValue(): String? = heldField?.value

    override fun setValue(value: String?) {
        heldField?.setValue(value)
    }

    override fun validate(userCalled: Boolean): Boolean {
        // A null value is checked as "", and without a validator the value passes, so shownError
        // is cleared.
        val valid = fieldValidator?.isValid(getValue().orEmpty()) ?: true
        // Every check sets the error flag, user-called or not; the message is left as it is.
        shownError = !valid
        if (userCalled) validationListener?.invoke(valid)
        return valid
    }
}
