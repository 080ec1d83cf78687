/*
 * Turns a view-model user action into a localized snackbar: favourite toggles for an ad or a user
 * pick an added or removed text by the observed flag, and errors show a default message only when
 * shouldShowError allows it.
 */
package com.norravia.listing.userads.compose

import android.content.Context
import androidx.compose.material.SnackbarHostState
import com.norravia.listing.userads.UserAdsViewModel

internal suspend fun handleUserActionSnackbar(
  snackbarHostState: SnackbarHostState,
  context: Context,
  actions: UserAdsViewModel.UserActions,
) {
  // showSnackbar suspends until the snackbar is dismissed, so this returns only then; other action
  // types show nothing.
  when (actions) {
    is UserAdsViewModel.UserActions.FavoriteAd -> {
      context.getString(
        if (actions.observed) com.norravia.ui.R.string.added_to_observed
        else com.norravia.ui.R.string.removed_from_observed
      ).also { snackbarHostState.showSnackbar(it) }
    }
    is UserAdsViewModel.UserActions.FavoriteUser -> {
      context.getString(
        if (actions.observed) com.norravia.ui.R.string.search_added_to_observed
        else com.norravia.ui.R.string.search_removed_form_observed
      ).also { snackbarHostState.showSnackbar(it) }
    }
    is UserAdsViewModel.UserActions.Error -> {
      if (shouldShowError(actions.error)) {
        context.getString(com.norravia.ui.R.string.error_default)
          .also { snackbarHostState.showSnackbar(it) }
      }
    }
    else -> {}
  }
}
