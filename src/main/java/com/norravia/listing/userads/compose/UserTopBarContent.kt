/*
 * Draws the profile top bar: the name is empty until a profile loads, stickiness comes from
 * HeaderScrolledState, and share taps go through ShareUserProfileAction.
 */
package com.norravia.listing.userads.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.norravia.listing.userads.UserAdsViewModel
import com.norravia.listing.userads.response.UserProfile

private class UserTopBarContent(
    private val loadedState: UserAdsViewModel.UserProfileState.Loaded?,
    private val onBackClick: () -> Unit,
    private val scrollState: ScrollState,
    private val headerHeightPx: MutableFloatState,
    private val onShareClick: (UserProfile) -> Unit
) {

    @Composable
    fun Content() {
        val userProfile = loadedState?.userProfile
        val profileName = userProfile?.name.orEmpty()
        // derivedStateOf makes readers recompose only when the boolean flips, not on each scrolled
        // pixel; remember has no keys, so the scroll and height states from the first composition
        // stay in use.
        val isHeaderScrolled by remember {
            derivedStateOf(HeaderScrolledState(scrollState, headerHeightPx))
        }
        UserTopBar(
            profileName = profileName,
            isSticky = isHeaderScrolled,
            onBackClick = onBackClick,
            onShareClick = ShareUserProfileAction(loadedState, onShareClick)
        )
    }
}
