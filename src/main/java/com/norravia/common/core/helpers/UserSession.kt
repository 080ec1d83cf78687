package com.norravia.common.core.helpers

/** The signed-in user, if any. */
interface UserSession {
    fun isUserLoggedIn(): Boolean
}
