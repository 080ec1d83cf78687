/*
 * Help click handler that records the help event first and then opens the help URL, read from
 * string resources, in a custom tab.
 */
package com.norravia.sellerreputation.ui.received

import android.content.Context
import com.norravia.customtabshelper.CustomTabsHelper
import com.norravia.sellerreputation.R
import com.norravia.sellerreputation.ui.RatingsTracker

private class OpenHelpUrlAction(
    private val tracker: RatingsTracker,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        tracker.eventHelpClick()
        CustomTabsHelper.openCustomTab(context, context.getString(R.string.rm_rating_help_url))
    }
}
