package com.norravia.common.core.helpers

/** The signed-in user, if any. */
interface UserSession {
    fun isUserLoggedIn(): Boolean

    /** The signed-in user's id; null when nobody is signed in. */
    val userId: String?
}
