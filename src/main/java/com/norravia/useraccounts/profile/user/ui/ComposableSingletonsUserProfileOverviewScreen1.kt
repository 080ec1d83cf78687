/*
 * Holds one composable that builds the whole UserProfileOverviewScreen with every navigation and
 * click callback set to do nothing, so the screen can be drawn on its own.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.runtime.Composable
import com.norravia.common.util.FakeTracker
import com.norravia.useraccounts.datacollection.DataCollectionBusinessDeclarationContract

@Suppress(names = ["ktlint:standard:function-naming"])
internal object ComposableSingletonsUserProfileOverviewScreen1 {
    @JvmField
    val lambda1: @Composable (() -> Unit) =
        @Composable {
            // Passes a FakeTracker as the tracker and a declaration contract with
            // isDeclarationInfoAvailable set to false, which sets the declaration case the screen
            // draws.
            UserProfileOverviewScreen(
                onAuthorizationError = { },
                onBackClick = { },
                onBusinessDetailsGetStartedClick = { },
                onPayoutDetailsGetStartedClick = { },
                tracker = FakeTracker(),
                dataCollectionBusinessDeclaration =
                    DataCollectionBusinessDeclarationContract(
                        isDeclarationInfoAvailable = false,
                    ),
            )
        }
}
