/*
 * Holds one composable that draws SubmitButtonWithProgress from the design library with a fixed
 * label and an empty onClick, so no screen state is needed around it.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.runtime.Composable
import com.norravia.design.components.SubmitButtonWithProgress

@Suppress(names = ["ktlint:standard:function-naming"])
internal object ComposableSingletonsUserProfileComponents8 {
    @JvmField
    val lambda1: @Composable (() -> Unit) =
        @Composable {
            SubmitButtonWithProgress(
                text = "Submit",
                onClick = { },
            )
        }
}
