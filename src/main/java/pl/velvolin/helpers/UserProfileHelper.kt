package pl.velvolin.helpers

import android.content.Context
import com.norravia.common.data.openapi.User
import com.norravia.listing.userads.response.UserProfile
import pl.norravia.cee.R

/** How the app names a user and tells of their activity on the site. */
object UserProfileHelper {

    /** The user's name, or a stand-in where they gave none. */
    fun getUserName(context: Context, user: User): String =
        user.name?.takeIf { it.isNotBlank() } ?: context.getString(R.string.user_without_name)

    /** That the user is online now, else when they were last seen; null where the profile tells neither. */
    fun getActivityText(context: Context, profile: UserProfile?): String? = when {
        profile == null -> null
        profile.isOnline == true -> context.getString(R.string.user_online)
        profile.lastSeen != null -> context.getString(R.string.user_last_seen, profile.lastSeen)
        else -> null
    }
}
