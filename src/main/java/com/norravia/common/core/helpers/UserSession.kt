package com.norravia.common.core.helpers

/** The signed-in user, if any. */
interface UserSession {
    val userId: String?

    fun isUserLoggedIn(): Boolean
}
