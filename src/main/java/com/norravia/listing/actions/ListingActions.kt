package com.norravia.listing.actions

import android.content.Context
import android.content.Intent
import com.norravia.actions.IntentActions

/**
 * Builds the intents that open the listing's screens by their action. Each intent names this
 * app's package, so Android resolves it to the screen that declares the action in the manifest.
 */
object ListingActions {

    const val INTENT_ACTION_SEARCH_SUGGESTIONS = "com.norravia.searchsuggestion.open"

    private fun open(context: Context, action: String): Intent =
        Intent(action).setPackage(context.packageName)

    /** The search bar with its suggestions; the search picked comes back as the result's extras. */
    @JvmStatic
    fun searchSuggestions(context: Context): Intent =
        open(context, INTENT_ACTION_SEARCH_SUGGESTIONS)

    /** The sign-in, for a user who wants to observe ads. */
    @JvmStatic
    fun favoritesLogin(context: Context): Intent =
        open(context, IntentActions.INTENT_ACTION_LOGIN)

    /**
     * The searches that the user observes, for a user who may observe no more: there they can
     * stop observing some. That screen stands in the observed ads' area, named by its class.
     */
    @JvmStatic
    fun savedSearchesLimitOpen(context: Context): Intent =
        Intent().setClassName(context, "pl.velvolin.app.observed.activity.ObservedActivity")
            .putExtra("extras_searches", true)
}
