/*
 * Turns a profile destination into the title for the profile's toolbar, reading the string from
 * the application context so no Activity is needed. The when has no else branch and feeds an
 * expression, so a new destination fails to compile until it gets a title here.
 */
package com.norravia.useraccounts.profile.user.mapper

import android.content.Context
import com.norravia.ui.R
import com.norravia.useraccounts.profile.user.UserProfileDestination
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The title of the profile's toolbar on each of its screens. */
class UserProfileToolbarTitleMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun map(destination: UserProfileDestination): String = context.getString(
        when (destination) {
            UserProfileDestination.Overview -> R.string.uacc_profile_title
            UserProfileDestination.EditBasicData -> R.string.uacc_profile_basic_data
            UserProfileDestination.EditBusinessDetailsData -> R.string.uacc_profile_business_details
            UserProfileDestination.EditBusinessContactData -> R.string.uacc_profile_business_contact
        }
    )
}
