/*
 * Both openSearch variants end in open, which looks up the category's name and starts the homepage
 * with the search fields and campaign source as extras.
 */
package com.norravia.homefeed

import android.app.Activity
import android.os.Bundle
import com.norravia.actions.Actions
import com.norravia.common.category.CategoriesProvider
import com.norravia.common.search.Search
import javax.inject.Inject
import pl.velvolin.app.newhomepage.SearchResultViewModel

/**
 * Opens the search results on the homepage, which hosts them: the homepage's intent carries the
 * search's fields under "PARAMS".
 */
class HomeFeedNavDelegateImpl @Inject constructor(
    private val search: Search,
    private val categoriesProvider: CategoriesProvider,
) : HomeFeedNavDelegate {

    override fun openSearch(activity: Activity, campaignSource: String) {
        // Takes query and category from the injected Search.
        open(activity, search.query, search.categoryId, campaignSource)
    }

    override fun openSearch(activity: Activity, params: Bundle?) {
        // A null bundle opens nothing.
        if (params == null) return
        // Missing keys give null, and the campaign source is left null.
        open(activity, params.getString(KEY_QUERY), params.getString(KEY_CATEGORY_ID), null)
    }

    private fun open(activity: Activity, query: String?, categoryId: String?, campaignSource: String?) {
        // A null or unknown category id gives a null name rather than failing.
        val categoryName = categoryId?.let { categoriesProvider.findCategory(it)?.name }
        // Copied into a HashMap, which is Serializable and so fits putExtra.
        val fields = HashMap(SearchResultViewModel.searchFields(query, categoryId, categoryName))
        activity.startActivity(
            Actions.homepageOpen(activity)
                .putExtra(SearchResultViewModel.PARAMS, fields)
                .putExtra(EXTRA_CAMPAIGN_SOURCE, campaignSource)
        )
    }

    private companion object {
        const val EXTRA_CAMPAIGN_SOURCE = "campaign_source"
        const val KEY_QUERY = "query"
        const val KEY_CATEGORY_ID = "category_id"
    }
}
