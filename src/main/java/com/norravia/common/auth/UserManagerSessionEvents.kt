/*
 * Turns login-status changes in UserManager's shared preferences into sign-in and sign-out events.
 * Each collection registers its own listener and unregisters it when cancelled. Nothing is sent
 * for the state at the moment collection starts, only for later changes to the status key.
 */
package com.norravia.common.auth

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import pl.velvolin.helpers.managers.UserManager

/** Signing in and out as the app's UserManager records it. */
class UserManagerSessionEvents @Inject constructor() : UserSessionEvents {

    private val loggedIn: Flow<Boolean> = callbackFlow {
        val preferences = UserManager.preferences()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == UserManager.KEY_LOGIN_STATUS) trySend(UserManager.isLoggedIn())
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /**
     * Each event flow collects its own run of the source, so sign-in and sign-out collectors hold
     * separate listeners.
     */
    override val loginEvent: Flow<UserSessionEvents.Login> = loggedIn.filter { it }.map { UserSessionEvents.Login }

    override val logoutEvent: Flow<UserSessionEvents.Logout> = loggedIn.filter { !it }.map { UserSessionEvents.Logout }
}
