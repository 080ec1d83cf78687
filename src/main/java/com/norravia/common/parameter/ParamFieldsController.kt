package com.norravia.common.parameter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The fields of the search that the listing runs now; what its lists read of them. */
class ParamFieldsController {

    private val _category = MutableStateFlow<String?>(null)

    /** The id of the search's category; null where it searches all of them. */
    val category: StateFlow<String?> = _category.asStateFlow()

    fun setFields(fields: Map<String, ApiParameterField>) {
        _category.value = fields["category_id"]?.value?.takeIf { it.isNotEmpty() }
    }
}
