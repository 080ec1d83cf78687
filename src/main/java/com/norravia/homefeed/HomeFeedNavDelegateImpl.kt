package com.norravia.homefeed

import android.app.Activity
import android.os.Bundle
import com.norravia.actions.Actions
import com.norravia.homefeed.lastsearch.LastSearchParametersRepository
import javax.inject.Inject

/**
 * Opens the search results on the homepage, which hosts them, and keeps the search as the user's
 * last one.
 */
class HomeFeedNavDelegateImpl @Inject constructor(
    private val lastSearchParametersRepository: LastSearchParametersRepository,
) : HomeFeedNavDelegate {

    override fun openSearch(activity: Activity, campaignSource: String) {
        activity.startActivity(Actions.homepageOpen(activity).putExtra(EXTRA_CAMPAIGN_SOURCE, campaignSource))
    }

    override fun openSearch(activity: Activity, params: Bundle?) {
        if (params == null) return
        lastSearchParametersRepository.save(
            LastSearchParametersRepository.LastSearch(params.getString(KEY_QUERY), params.getString(KEY_CATEGORY_ID))
        )
        activity.startActivity(Actions.homepageOpen(activity).putExtras(params))
    }

    private companion object {
        const val EXTRA_CAMPAIGN_SOURCE = "campaign_source"
        const val KEY_QUERY = "query"
        const val KEY_CATEGORY_ID = "category_id"
    }
}
