package com.norravia.useraccounts.profile.notifications.adapter.model

/**
 * A kind of notification as the settings show it: [type] tells it apart on the screen, [key] at
 * the server; the flags are what the user chose for each channel.
 */
class NotificationItem(
    val type: Int,
    val key: String,
    val uiDetails: UiDetails,
    var emailNotification: Boolean,
    var phoneNotification: Boolean,
) {
    /** How the kind is shown: its title and description, and the channels that it can use. */
    data class UiDetails(
        val title: String,
        val subtitle: String,
        val subtitleStrongText: String?,
        val isSubtitleCollapsible: Boolean,
        val isEmailOptionAvailable: Boolean,
        val isPhoneOptionAvailable: Boolean,
    )
}
