/*
 * Hosts a Compose settings screen that shows a loading indicator, a menu, or an error with retry,
 * depending on the view model's isLoading flag and its nullable Result of menu items. Menu clicks
 * are dispatched by item to other screens or to a delete-account dialog, and some of them send
 * tracker events first. onCreate builds the view, starts the fetch when nothing is loaded or
 * loading, and records a page view only on first creation. onResume asks the view model to check
 * the logged-in state.
 */
package com.norravia.useraccounts.profile.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.norravia.actions.Actions
import com.norravia.common.util.Tracker
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.ui.view.OlxError
import com.norravia.useraccounts.profile.cv.settings.AttachCvActivity
import com.norravia.useraccounts.profile.delete.DeleteAccountDialogFragment
import com.norravia.useraccounts.profile.email.ChangeMailActivity
import com.norravia.useraccounts.profile.notifications.NotificationsCenterActivity
import com.norravia.useraccounts.profile.password.ChangePasswordActivity
import com.norravia.useraccounts.profile.personal.PersonalProfileActivity
import com.norravia.useraccounts.profile.settings.darkmode.DarkModeSettingsActivity
import com.norravia.useraccounts.profile.user.OpenUserProfileActivityContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.norravia.android.controller.toOlxError

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var userProfileActivityContract: OpenUserProfileActivityContract

    private val viewModel: SettingsViewModel by viewModels()

    @Composable
    private fun MainContent() {
        // Loading wins over any earlier result, so a retry replaces a shown error with the loading
        // screen until the fetch finishes.
        if (viewModel.isLoading) {
            LoadingScreen()
        } else {
            // While settingsItems is still null and nothing is loading, this draws nothing.
            viewModel.settingsItems?.fold(
                onSuccess = {
                    SettingsContent(
                        menuItems = it,
                        onMenuItemClick = ::onMenuItemClicked,
                    )
                },
                onFailure = {
                    OlxError(
                        error = it.toOlxError(
                            onRetry = { viewModel.fetchDefinitions() }
                        )
                    )
                }
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun onMenuItemClicked(item: SettingsMenuItem) {
        when (item) {
            SettingsMenuItem.EDIT_PROFILE -> {
                // The contract only builds an intent from Unit input; starting it with
                // startActivity means no result is delivered back here.
                startActivity(userProfileActivityContract.createIntent(this, Unit))
            }
            SettingsMenuItem.CONTACT_DATA -> {
                PersonalProfileActivity.startActivity(this)
            }
            SettingsMenuItem.PASSWORD -> {
                tracker.event("settings_change_password_click")
                ChangePasswordActivity.startActivity(this)
            }
            SettingsMenuItem.EMAIL -> {
                tracker.event("settings_change_email_click")
                ChangeMailActivity.startActivity(this)
            }
            SettingsMenuItem.NOTIFICATIONS -> {
                NotificationsCenterActivity.startActivity(this)
            }
            SettingsMenuItem.CV -> {
                AttachCvActivity.startActivity(this)
            }
            SettingsMenuItem.DARK_MODE -> {
                DarkModeSettingsActivity.startActivity(this)
            }
            SettingsMenuItem.DELETE_ACCOUNT -> {
                tracker.event("my_olx_settings_delete")
                // The tag identifies the dialog in the fragment manager.
                DeleteAccountDialogFragment.newInstance().show(supportFragmentManager, "delete_account_tag")
            }
            SettingsMenuItem.DEV_SETTINGS -> {
                startActivity(Actions.developerSettingsOpen(this))
            }
            else -> Unit
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = ComposeView(this)
        view.withOlxTheme {
            MainContent()
        }
        setContentView(view)
        // The ViewModel outlives configuration changes, so on recreation the loaded items are kept
        // and neither the fetch nor the page view is repeated. A new one, after the process was
        // killed, has no items yet and loads them.
        if (viewModel.settingsItems == null && !viewModel.isLoading) {
            viewModel.fetchDefinitions()
        }
        // A null bundle means a fresh start rather than a restore, so rotation does not log a
        // second page view.
        if (savedInstanceState == null) {
            tracker.pageview("my_olx_settings")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including on return from each screen started above.
        viewModel.checkLoggedState()
    }
}
