/*
 * Turns the navigation callback into a no-argument action that always passes the fixed campaign
 * source "past_searches".
 */
package com.norravia.homefeed.compose

class LastSearchPastSearches(
    private val onNavigateToSearchCampaignSource: (String) -> Unit
) : () -> Unit {

    override fun invoke() = biOp()

    fun biOp() {
        onNavigateToSearchCampaignSource("past_searches")
    }
}
