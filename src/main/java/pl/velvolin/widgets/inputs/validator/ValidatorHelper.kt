package pl.velvolin.widgets.inputs.validator

import android.content.Context
import pl.norravia.cee.R

/** Checks a field's value against its validator, with the message of the rule it breaks. */
object ValidatorHelper {

    /** The message of the rule that [value] breaks; null where it passes or there is no validator. */
    @JvmStatic
    fun validate(context: Context, value: String, validator: Validator?): String? =
        when (validator?.error(value)) {
            "required" -> context.getString(R.string.posting_field_required)
            "min" -> context.getString(R.string.posting_field_too_short, validator.minLength)
            "max" -> context.getString(R.string.posting_field_too_long, validator.maxLength)
            else -> null
        }

    @JvmStatic
    fun validateWithoutShowingErrorMessage(value: String, validator: Validator?): Boolean =
        validator?.isValid(value) ?: true
}
