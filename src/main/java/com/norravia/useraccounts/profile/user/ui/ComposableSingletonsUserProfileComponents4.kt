/*
 * Holds one composable that renders UserProfileLabelAndValue with fixed sample text, with a "Name"
 * label paired with a sample value.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.runtime.Composable

@Suppress(names = ["ktlint:standard:function-naming"])
internal object ComposableSingletonsUserProfileComponents4 {
    @JvmField
    val lambda1: @Composable (() -> Unit) =
        @Composable {
            UserProfileLabelAndValue(label = "Name", value = "Jane Doe")
        }
}
