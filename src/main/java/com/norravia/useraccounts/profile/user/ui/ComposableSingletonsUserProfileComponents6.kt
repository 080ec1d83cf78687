/*
 * Holds one composable that draws UserProfileProgressIndicator with no arguments, so only its
 * default parameters apply.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.runtime.Composable

@Suppress(names = ["ktlint:standard:function-naming"])
internal object ComposableSingletonsUserProfileComponents6 {
    @JvmField
    val lambda1: @Composable (() -> Unit) =
        @Composable {
            UserProfileProgressIndicator()
        }
}
