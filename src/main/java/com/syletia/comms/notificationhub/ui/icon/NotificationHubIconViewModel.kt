/*
 * Exposes whether the notification hub icon shows, based on the NOTIFICATION_HUB_ENABLED feature
 * flag.
 */
package com.syletia.comms.notificationhub.ui.icon

import androidx.lifecycle.ViewModel
import com.norravia.common.core.di.FeatureFlagNames
import com.norravia.common.core.helpers.ExperimentHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the screen shows the icon that opens the notification hub: where the hub is on. */
@HiltViewModel
class NotificationHubIconViewModel @Inject constructor(
    private val experimentHelper: ExperimentHelper,
) : ViewModel() {

    /**
     * The flag is read once at creation; a later change reaches showIcon only when refresh is
     * called.
     */
    private val _showIcon = MutableStateFlow(isHubEnabled())
    val showIcon: StateFlow<Boolean> = _showIcon.asStateFlow()

    fun refresh() {
        _showIcon.value = isHubEnabled()
    }

    private fun isHubEnabled() = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.NOTIFICATION_HUB_ENABLED)
}
