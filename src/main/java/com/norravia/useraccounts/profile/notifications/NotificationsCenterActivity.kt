/*
 * Hosts the notification settings screen, passing it the view model's state, its callbacks and the
 * injected experiment helper, and starts the first load.
 */
package com.norravia.useraccounts.profile.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.design.core.compose.withOlxTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The user's choice of the notifications that they get, by e-mail and in the app. */
@AndroidEntryPoint
class NotificationsCenterActivity : Hilt_NotificationsCenterActivity() {

    @Inject
    lateinit var experimentHelper: ExperimentHelper

    private val viewModel: NotificationsCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withOlxTheme {
            NotificationSettingsScreen(
                definitionState = viewModel.definitionState,
                uiState = viewModel.uiState,
                experimentHelper = experimentHelper,
                viewModelCallbacks = viewModel.callbacks,
            )
        }
        // Loads only when nothing was retained: onRetainCustomNonConfigurationInstance returns a
        // non-null value, so after a rotation this is non-null. The view model, which survives the
        // rotation too, then keeps its data instead of fetching again.
        @Suppress("DEPRECATION")
        if (lastCustomNonConfigurationInstance == null) {
            viewModel.onLoadData()
        }
    }

    /**
     * The value is only a marker that this activity lived before.
     */
    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any = true

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, NotificationsCenterActivity::class.java))
        }
    }
}
