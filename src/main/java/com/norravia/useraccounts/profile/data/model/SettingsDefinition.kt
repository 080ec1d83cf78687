/*
 * Turns the server's settings answers into the models the profile uses: one flag per account
 * setting that can be shown, and the list of notification kinds. Each flag comes straight from the
 * matching response field under a clearer name.
 */
package com.norravia.useraccounts.profile.data.model

import com.norravia.useraccounts.profile.data.source.settings.model.NotificationSettingsResponse
import com.norravia.useraccounts.profile.data.source.settings.model.SettingsResponse

/** Which settings the user's account offers. */
data class SettingsDefinition(
    val personalDetails: Boolean,
    val changePassword: Boolean,
    val changeEmail: Boolean,
    val changeNotifications: Boolean,
    val uploadCv: Boolean,
    val deleteAccount: Boolean,
)

/**
 * The names differ, so each new flag needs both a response field and a line here; for example, cv
 * maps to uploadCv and delete maps to deleteAccount.
 */
fun SettingsResponse.mapToModel(): SettingsDefinition = SettingsDefinition(
    personalDetails = personal,
    changePassword = password,
    changeEmail = changeMail,
    changeNotifications = notifications,
    uploadCv = cv,
    deleteAccount = delete,
)

/** The kinds of notification that the user gets, in the server's order. */
data class NotificationDefinition(val settings: List<NotificationSettingsResponse.Setting>)

/**
 * The list is passed along as it is, so its order and entries stay the server's.
 */
fun NotificationSettingsResponse.mapToModel(): NotificationDefinition = NotificationDefinition(data)
