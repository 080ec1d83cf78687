package pl.velvolin.helpers.managers

import javax.inject.Inject

/** The signed-in user's ids, as the services that take them by path want them. */
class UserNameProvider @Inject constructor() {

    /** The user's numeric id, which the start-up sync keeps; null while nobody is signed in. */
    val numericUserId: String?
        get() = UserManager.getNumericUserId()
}
