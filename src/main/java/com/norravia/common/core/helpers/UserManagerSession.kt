package com.norravia.common.core.helpers

import javax.inject.Inject
import pl.velvolin.helpers.managers.UserManager

/** The user session as the user manager keeps it. */
class UserManagerSession @Inject constructor() : UserSession {
    override fun isUserLoggedIn(): Boolean = UserManager.isLoggedIn()

    override val userId: String?
        get() = UserManager.getNumericUserId()
}
