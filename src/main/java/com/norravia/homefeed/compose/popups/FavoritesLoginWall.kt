package com.norravia.homefeed.compose.popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.listing.actions.ListingActions
import kotlinx.coroutines.flow.Flow

/** Opens the sign-in each time a user who isn't signed in tries to observe an ad. */
@Composable
fun FavoritesLoginWall(onFavoritesLogin: Flow<Unit>) {
    val context = LocalContext.current
    LifecycleFlowCollector(onFavoritesLogin) { context.startActivity(ListingActions.favoritesLogin(context)) }
}
