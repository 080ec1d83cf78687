/*
 * Each method reads a help address from string resources through the given context and opens it in
 * a Custom Tab with CustomTabsHelper.
 */
package com.norravia.sellerreputation.ratings

import android.content.Context
import com.norravia.customtabshelper.CustomTabsHelper
import com.norravia.ui.R
import javax.inject.Inject

/** Opens the help pages about ratings. */
class RatingDashboardHelper @Inject constructor() {

    /**
     * The address is resolved through the context's resources, so it follows that context's locale
     * and configuration.
     */
    fun openOldRatingHelp(context: Context) = CustomTabsHelper.openCustomTab(context, context.getString(R.string.rm_old_rating_help_url))

    fun openFAQHelpPage(context: Context) = CustomTabsHelper.openCustomTab(context, context.getString(R.string.rm_rating_help_url))

    fun openRatingSunsetHelp(context: Context) = CustomTabsHelper.openCustomTab(context, context.getString(R.string.rm_rating_sunset_help_url))
}
