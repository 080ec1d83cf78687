package pl.velvolin.widgets.inputs.validator

/**
 * The rules of a field's value, from its definition's validators: "required" ("1" or "true"),
 * "min" and "max" (the length in characters).
 */
data class Validator(val isRequired: Boolean, val minLength: Int?, val maxLength: Int?) {

    fun isValid(value: String): Boolean = error(value) == null

    /** Which rule the value breaks: "required", "min" or "max"; null where it keeps them all. */
    fun error(value: String): String? = when {
        value.isBlank() -> if (isRequired) "required" else null
        minLength != null && value.trim().length < minLength -> "min"
        maxLength != null && value.length > maxLength -> "max"
        else -> null
    }

    companion object {
        fun from(validators: Map<String, String>): Validator = Validator(
            isRequired = validators["required"].let { it == "1" || it == "true" },
            minLength = validators["min"]?.toIntOrNull(),
            maxLength = validators["max"]?.toIntOrNull(),
        )
    }
}
