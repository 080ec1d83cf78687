package pl.norravia.searchresult

import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.search.Search
import javax.inject.Inject

/** The orders that a search's results can take, as the parameter definitions give them. */
class SortingParamProvider @Inject constructor(private val search: Search) {

    /** The order field of the category's search form (of the form of all categories where null). */
    fun getSortingParam(categoryId: String?): ApiParameterField? =
        search.getSearchFieldsDefinitionForCategory(categoryId).firstOrNull { it.key == SORT_BY }

    private companion object {
        const val SORT_BY = "sort_by"
    }
}
