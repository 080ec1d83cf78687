/*
 * Holds one composable that shows UserProfileSectionEmptyState with fixed prompt text and a no-op
 * click, so it draws with no data behind it.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.runtime.Composable

@Suppress(names = ["ktlint:standard:function-naming"])
internal object ComposableSingletonsUserProfileComponents5 {
    @JvmField
    val lambda1: @Composable (() -> Unit) =
        @Composable {
            UserProfileSectionEmptyState(
                emptyText = "Add basic information",
                onClick = { },
            )
        }
}
