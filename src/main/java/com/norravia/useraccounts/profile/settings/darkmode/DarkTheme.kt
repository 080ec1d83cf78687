package com.norravia.useraccounts.profile.settings.darkmode

import androidx.appcompat.app.AppCompatDelegate

/** The theme that the app is set to now: dark (true), light (false) or the system's (null). */
internal fun isAppInDarkTheme(): Boolean? = when (AppCompatDelegate.getDefaultNightMode()) {
    AppCompatDelegate.MODE_NIGHT_YES -> true
    AppCompatDelegate.MODE_NIGHT_NO -> false
    else -> null
}
