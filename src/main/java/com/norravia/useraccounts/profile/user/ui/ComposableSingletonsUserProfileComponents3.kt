/*
 * Stacks three UserProfileSectionHeader samples in a Column so the header's visibility cases can
 * be compared together, all with the same title and no-op clicks.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress(names = ["ktlint:standard:function-naming", "ModifierParameter", "ComposeModifierMissing"])
internal object ComposableSingletonsUserProfileComponents3 {
    @JvmField
    val lambda1: @Composable (() -> Unit) =
        @Composable {
            Column {
                // Passes no visibility or icon, so this row shows the header with its default
                // parameters.
                UserProfileSectionHeader(
                    title = "Basic information",
                    onClick = { },
                )
                // This is the VISIBLE case, with the edit icon from
                // ComposableSingletonsUserProfileComponents1.
                UserProfileSectionHeader(
                    title = "Basic information",
                    visibility = UserProfileSectionVisibility.VISIBLE,
                    onClick = { },
                    icon = ComposableSingletonsUserProfileComponents1.lambda1,
                )
                // This is the HIDDEN case, and its icon comes from
                // ComposableSingletonsUserProfileComponents2, which draws the same edit icon.
                UserProfileSectionHeader(
                    title = "Basic information",
                    visibility = UserProfileSectionVisibility.HIDDEN,
                    onClick = { },
                    icon = ComposableSingletonsUserProfileComponents2.lambda1,
                )
            }
        }
}
