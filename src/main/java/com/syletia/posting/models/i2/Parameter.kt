package com.syletia.posting.models.i2

import pl.velvolin.data.fields.AddingPriceParameterField
import pl.velvolin.data.fields.AddingSalaryParameterField
import pl.velvolin.data.fields.ParameterField
import pl.velvolin.data.fields.ValueParameterField
import pl.velvolin.data.parameters.ParameterDefinition
import pl.velvolin.data.parameters.ValueValues

/**
 * A parameter of a category's posting form: its definition and the values it may take (with
 * extra values such as a price's currencies).
 */
class Parameter(val categoryId: String, val definition: ParameterDefinition, val values: ValueValues) {

    /** The form's field of the parameter: a price, a salary, a field of values or a plain input. */
    fun toField(): ParameterField = when (definition.type) {
        ParameterField.TYPE_PRICE -> AddingPriceParameterField(definition).also { it.setValues(values) }
        ParameterField.TYPE_SALARY -> AddingSalaryParameterField(definition).also { it.setValues(values) }
        ParameterField.TYPE_INPUT, ParameterField.TYPE_CHECKBOXSINGLE, ParameterField.TYPE_CHECKBOX -> ParameterField(definition)
        else -> ValueParameterField(definition, values)
    }
}
