/*
 * Draws the same no-op UserProfileSectionEditIcon as its sibling object, but as a separate object
 * that the HIDDEN header sample uses.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.runtime.Composable

@Suppress(names = ["ktlint:standard:function-naming", "ComposableNaming"])
internal object ComposableSingletonsUserProfileComponents2 {
    @JvmField
    val lambda1: @Composable (() -> Unit) =
        @Composable {
            UserProfileSectionEditIcon { }
        }
}
