/*
 * Builds the list of settings menu entries for the profile screen and exposes it, with a loading
 * flag, as Compose state. A logged-out user gets a fixed local list. For a logged-in user, a
 * settings definition is fetched from the API in viewModelScope, mapped to a model, and filtered
 * to the entries it enables. checkLoggedState compares the login status recorded at the last fetch
 * with the current one and refetches only when they differ.
 */
package com.norravia.useraccounts.profile.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.Country
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.core.helpers.UserSession
import com.norravia.useraccounts.profile.data.model.SettingsDefinition
import com.norravia.useraccounts.profile.data.model.mapToModel
import com.norravia.useraccounts.profile.data.source.settings.model.SettingsApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    private val settingsApi: SettingsApiService,
    private val userSession: UserSession,
    private val country: Country,
    @Named("isDeveloperMode") private val isDeveloperMode: Boolean,
    private val experimentHelper: ExperimentHelper,
) : ViewModel() {

    /**
     * Login status captured by the last fetchDefinitions call, used by checkLoggedState to detect
     * a change.
     */
    private var itemsForLoggedInUser: Boolean = false

    var isLoading by mutableStateOf(false)

    /**
     * Null until the first fetch; an API or mapping failure is stored here as a failed Result
     * instead of being thrown.
     */
    var  settingsItems: Result<List<SettingsMenuItem>>? by mutableStateOf(null)

    private fun getLoggedOutItems(): List<SettingsMenuItem> {
        val items = mutableListOf(
            SettingsMenuItem.DARK_MODE,
            if (isDeveloperMode) SettingsMenuItem.DEV_SETTINGS else null,
        )

        // Drops the null placeholders, so with developer mode off the list is just DARK_MODE.
        return items.mapNotNull { it }
    }

    private fun isNewProfileEnabled(): Boolean {
        // Poland and Romania count as enabled whatever the feature flag says.
        return country == Country.Poland || country == Country.Romania ||
                experimentHelper.isFeatureFlagEnabled("UP-991")
    }

    private fun toLoggedInItems(settingsDefinition: SettingsDefinition): List<SettingsMenuItem> {
        // Each slot holds an entry or null, so this order is the display order; DARK_MODE is the
        // only unconditional entry.
        val items = mutableListOf(
            if (settingsDefinition.personalDetails && !isNewProfileEnabled())
                SettingsMenuItem.EDIT_PROFILE
            else
                null,
            if (country == Country.Portugal && !isNewProfileEnabled())
                SettingsMenuItem.CONTACT_DATA
            else
                null,
            if (settingsDefinition.changePassword)
                SettingsMenuItem.PASSWORD
            else
                null,
            if (settingsDefinition.changeEmail)
                SettingsMenuItem.EMAIL
            else
                null,
            if (settingsDefinition.changeNotifications)
                SettingsMenuItem.NOTIFICATIONS
            else
                null,
            if (settingsDefinition.uploadCv)
                SettingsMenuItem.CV
            else
                null,
            SettingsMenuItem.DARK_MODE,
            if (settingsDefinition.deleteAccount)
                SettingsMenuItem.DELETE_ACCOUNT
            else
                null,
            if (isDeveloperMode) SettingsMenuItem.DEV_SETTINGS else null,
        )

        return items.mapNotNull { it }
    }

    fun checkLoggedState() {
        // For example, items built while logged out (false) with the user now logged in (true)
        // trigger a refetch; if the status is unchanged, nothing happens.
        if (itemsForLoggedInUser != userSession.isUserLoggedIn())
            fetchDefinitions()
    }

    fun fetchDefinitions() {
        // Recorded before the request starts, so checkLoggedState calls made during the request
        // see no change and do not start another fetch.
        itemsForLoggedInUser = userSession.isUserLoggedIn()
        val isUserLoggedIn = itemsForLoggedInUser

        if (isUserLoggedIn) {
            viewModelScope.launch {
                isLoading = true
                settingsItems = runCatching {
                    settingsApi.settings()
                        .mapToModel()
                }.map { toLoggedInItems(it) }
                isLoading = false
            }
        } else
            settingsItems = Result.success(getLoggedOutItems())
    }

}
