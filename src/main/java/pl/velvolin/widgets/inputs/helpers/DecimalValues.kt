package pl.velvolin.widgets.inputs.helpers

import pl.velvolin.data.fields.ParameterField

/** A numeric field's value with a decimal point for a comma ("12,5" is "12.5"); others as they are. */
fun normalizeDecimalValue(value: String, field: ParameterField): String =
    if (field.isNumeric) value.replace(',', '.') else value
