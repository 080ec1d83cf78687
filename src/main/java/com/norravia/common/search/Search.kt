package com.norravia.common.search

import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_CHECKBOXES
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_SELECT
import com.norravia.common.parameter.RangeApiParameterField
import com.norravia.common.parameter.ValueApiParameterField
import javax.inject.Inject
import javax.inject.Singleton
import pl.velvolin.application.TablicaApplication
import pl.velvolin.data.observed.ExternalParameterProvider
import pl.velvolin.logic.SearchLauncher

/** The search that the listing runs: the category and the text that the user chose. */
@Singleton
class Search @Inject constructor() {
    var categoryId: String? = null
        private set
    var query: String? = null
        private set

    /** Searches the category, with no text. */
    fun setCategory(categoryId: String) {
        this.categoryId = categoryId
        query = null
    }

    /** Searches the text in the category; either may be null. */
    fun setSearch(query: String?, categoryId: String?) {
        this.categoryId = categoryId
        this.query = query
    }

    /** Searches what a saved search or a link gives: its category, its text and its other fields. */
    fun restoreSearchFieldsFromObservedSearch(params: ExternalParameterProvider) {
        setSearch(params.parameters?.searchParams?.get("query"), params.category)
        SearchLauncher.launch(TablicaApplication.getInstance(), params)
    }

    /**
     * The fields of the search form in the category (with none or "0", of the form with no
     * category), from the parameter definitions that the app loaded: the global ones (the text, the
     * category, the location and the distance from it) and the category's: the order, the price
     * and currency, and each parameter that the category's values or ranges name.
     */
    fun getSearchFieldsDefinitionForCategory(categoryId: String?): List<ApiParameterField> {
        val definitions = TablicaApplication.getParametersHolder()
        val category = categoryId?.takeIf { it.isNotEmpty() } ?: "0"
        val fields = mutableListOf<ApiParameterField>(
            ValueApiParameterField("query", global = true, visible = false, order = 0f),
            ValueApiParameterField("category_id", global = true, order = 2f),
            ValueApiParameterField("city_id", global = true, order = 3f),
            ValueApiParameterField("region_id", global = true, visible = false, order = 3f),
            ValueApiParameterField("district_id", global = true, visible = false, order = 3f),
        )
        definitions.ranges.firstOrNull { "distance" in it.keys }?.let { range ->
            val distances = range.values["distance"].orEmpty()
            fields += ValueApiParameterField("distance", TYPE_SELECT, global = true, order = 4f, allowedValues = distances.associateWith { it })
        }
        definitions.getOrders(category)?.let { orders ->
            fields += ValueApiParameterField("sort_by", TYPE_SELECT, order = 1f, allowedValues = orders.vals.toMap())
        }
        val currencies = definitions.currencies
        if (currencies.isNotEmpty()) {
            fields += ValueApiParameterField(
                "currency", TYPE_SELECT, order = 5f, visible = currencies.size > 1,
                allowedValues = currencies.associate { it.code to it.symbol },
            )
        }
        definitions.params.filter { it.isHasSearchingForm }.forEach { parameter ->
            val values = definitions.values.firstOrNull { parameter.key in it.keys && category in it.categories }
            if (values != null) {
                fields += ValueApiParameterField(
                    "filter_enum_${parameter.key}",
                    if (parameter.isMultiselect) TYPE_CHECKBOXES else TYPE_SELECT,
                    parameter.label.orEmpty(),
                    parameter.order,
                    allowedValues = values.values.vals.toMap(),
                )
            }
            if (definitions.ranges.any { parameter.key in it.keys && category in it.categories }) {
                fields += RangeApiParameterField("filter_float_${parameter.key}", parameter.label.orEmpty(), parameter.order, suffix = parameter.suffix)
            }
        }
        return fields
    }
}
