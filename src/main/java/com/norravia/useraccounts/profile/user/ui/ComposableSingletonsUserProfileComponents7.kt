/*
 * Holds one composable that renders UserProfileError with a newly built Exception and a no-op
 * retry, so the error layout appears without any failing call.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.runtime.Composable

@Suppress(names = ["ktlint:standard:function-naming"])
internal object ComposableSingletonsUserProfileComponents7 {
    @JvmField
    val lambda1: @Composable (() -> Unit) =
        @Composable {
            UserProfileError(
                error = Exception("Preview test"),
                onRetry = { },
            )
        }
}
