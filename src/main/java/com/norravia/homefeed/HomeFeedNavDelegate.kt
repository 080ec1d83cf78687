package com.norravia.homefeed

import android.app.Activity
import android.os.Bundle

/** Where the home feed leads: the search results, of a search that the user set up on it. */
interface HomeFeedNavDelegate {

    /** Opens the results of the search that is set; [campaignSource] names what led there. */
    fun openSearch(activity: Activity, campaignSource: String)

    /** Opens the results of the search in [params] (its "query" and "category_id"). */
    fun openSearch(activity: Activity, params: Bundle?)
}
