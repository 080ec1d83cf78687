package com.norravia.common.auth

import kotlinx.coroutines.flow.Flow

/** The moments the user signs in and out. */
interface UserSessionEvents {
    val loginEvent: Flow<Login>
    val logoutEvent: Flow<Logout>

    object Login

    object Logout
}
