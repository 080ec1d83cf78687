package com.norravia.useraccounts.ui.steps.contact

import androidx.compose.runtime.Composable
import com.norravia.common.util.FakeTracker
import com.norravia.useraccounts.DataCollectionTracker

/**
 * Keeps the lambda in an object so one instance is shared. The name rule is suppressed for this
 * object name.
 */
@Suppress("ComposableName")
internal object ComposableSingletonsBusinessDeclarationContactDetailsScreenKt1 {
    // Screen with no-op callbacks and a fake tracker, the view model left at its default
    val lambda1: @Composable () -> Unit = {
        BusinessDeclarationContactDetailsScreen(
            onUiEvent = { _, _ -> },
            onBackClicked = {},
            dataTracker = DataCollectionTracker(FakeTracker(), { true })
        )
    }
}
