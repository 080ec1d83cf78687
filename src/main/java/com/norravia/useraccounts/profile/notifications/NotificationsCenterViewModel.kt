package com.norravia.useraccounts.profile.notifications

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.profile.data.model.NotificationDefinition
import com.norravia.useraccounts.profile.data.model.mapToModel
import com.norravia.useraccounts.profile.data.source.settings.model.NotificationSettingsResponse
import com.norravia.useraccounts.profile.data.source.settings.model.SettingsApiService
import com.norravia.useraccounts.profile.notifications.adapter.model.NotificationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Loads the kinds of notification that the user gets and sends the user's changes. */
@HiltViewModel
class NotificationsCenterViewModel @Inject constructor(
    private val settingsApi: SettingsApiService,
) : ViewModel() {

    /** The channels that a notification goes through. */
    enum class NotificationDestination { EMAIL, IN_APP }

    sealed interface DefinitionState {
        data object Init : DefinitionState
        data object Loading : DefinitionState
        data class Loaded(val result: Result<NotificationDefinition>) : DefinitionState
    }

    /** What the screen calls back. */
    interface Callbacks {
        fun onLoadData()
        fun onChangeSetting(item: NotificationItem, destination: NotificationDestination)
        fun setSubtitleCollapsed(type: Int, collapsed: Boolean)
    }

    /** The screen's calls, handed to this view model. */
    val callbacks: Callbacks = object : Callbacks {
        override fun onLoadData() = this@NotificationsCenterViewModel.onLoadData()
        override fun onChangeSetting(item: NotificationItem, destination: NotificationDestination) =
            this@NotificationsCenterViewModel.onChangeSetting(item, destination)
        override fun setSubtitleCollapsed(type: Int, collapsed: Boolean) =
            this@NotificationsCenterViewModel.setSubtitleCollapsed(type, collapsed)
    }

    var definitionState: DefinitionState by mutableStateOf(DefinitionState.Init)
        private set

    /** Whether the description of each kind, by its type, is cut short. */
    val uiState = mutableStateMapOf<Int, Boolean>()

    fun onLoadData() {
        definitionState = DefinitionState.Loading
        viewModelScope.launch {
            definitionState = DefinitionState.Loaded(runCatching { settingsApi.notificationSettings().mapToModel() })
        }
    }

    /**
     * Sends both channels of the kind as the item holds them now; where the server refuses, the
     * settings load again, so the switches show what it holds.
     */
    fun onChangeSetting(item: NotificationItem, destination: NotificationDestination) {
        viewModelScope.launch {
            val setting = NotificationSettingsResponse.Setting(
                key = item.key,
                email = item.emailNotification.takeIf { item.uiDetails.isEmailOptionAvailable },
                push = item.phoneNotification.takeIf { item.uiDetails.isPhoneOptionAvailable },
            )
            runCatching { settingsApi.changeNotificationSetting(item.key, setting) }
                .onSuccess { definitionState = DefinitionState.Loaded(Result.success(it.mapToModel())) }
                .onFailure { onLoadData() }
        }
    }

    fun setSubtitleCollapsed(type: Int, collapsed: Boolean) {
        uiState[type] = collapsed
    }
}
