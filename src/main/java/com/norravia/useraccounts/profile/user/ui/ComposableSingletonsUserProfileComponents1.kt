/*
 * Keeps one reusable composable that draws UserProfileSectionEditIcon with a no-op click, and the
 * VISIBLE header sample takes it as its icon.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.runtime.Composable

@Suppress(names = ["ktlint:standard:function-naming", "ComposableNaming"])
internal object ComposableSingletonsUserProfileComponents1 {
    @JvmField
    val lambda1: @Composable (() -> Unit) =
        @Composable {
            UserProfileSectionEditIcon { }
        }
}
