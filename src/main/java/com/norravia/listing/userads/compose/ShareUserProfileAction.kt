/*
 * Share action that passes the loaded user profile to onShareClick.
 */
package com.norravia.listing.userads.compose

import com.norravia.listing.userads.UserAdsViewModel
import com.norravia.listing.userads.response.UserProfile

private class ShareUserProfileAction(
    private val loadedState: UserAdsViewModel.UserProfileState.Loaded?,
    private val onShareClick: (UserProfile) -> Unit
) : () -> Unit {

    override fun invoke() {
        val userProfile = loadedState?.userProfile
        // Before the profile has loaded, or while the loaded profile is null, a tap is ignored.
        if (userProfile != null) {
            onShareClick(userProfile)
        }
    }
}
