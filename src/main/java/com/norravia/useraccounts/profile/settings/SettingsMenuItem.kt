/*
 * Names each entry of the settings menu and binds it to the string resource for its row title.
 * SettingsContent shows entries in the list it is given, not necessarily in this declaration
 * order.
 */
package com.norravia.useraccounts.profile.settings

import androidx.annotation.StringRes
import com.norravia.ui.R

/** The entries of the settings screen, each with its title. */
enum class SettingsMenuItem(@StringRes val title: Int) {
    EDIT_PROFILE(R.string.uacc_settings_edit_profile),
    CONTACT_DATA(R.string.uacc_settings_contact_data),
    PASSWORD(R.string.uacc_settings_password),
    EMAIL(R.string.uacc_settings_email),
    NOTIFICATIONS(R.string.notifications),
    CV(R.string.uacc_settings_cv),
    DARK_MODE(R.string.uacc_settings_dark_mode),
    DELETE_ACCOUNT(R.string.uacc_settings_delete_account),
    DEV_SETTINGS(R.string.uacc_settings_dev_settings),
}
