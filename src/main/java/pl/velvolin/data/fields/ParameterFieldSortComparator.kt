package pl.velvolin.data.fields

/** Orders a form's fields by their definitions' order, and by key where that is the same. */
class ParameterFieldSortComparator : Comparator<ParameterField> {
    override fun compare(first: ParameterField, second: ParameterField): Int =
        compareValuesBy(first, second, { it.order ?: Float.MAX_VALUE }, { it.key })
}
