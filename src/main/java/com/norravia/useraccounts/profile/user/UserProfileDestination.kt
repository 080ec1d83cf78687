package com.norravia.useraccounts.profile.user

/** The screens of the user's profile, by their route. */
sealed class UserProfileDestination(val route: String) {
    data object Overview : UserProfileDestination("overview")
    data object EditBasicData : UserProfileDestination("edit_basic_data")
    data object EditBusinessDetailsData : UserProfileDestination("edit_business_details_data")
    data object EditBusinessContactData : UserProfileDestination("edit_business_contact_data")

    companion object {
        fun from(route: String): UserProfileDestination =
            listOf(Overview, EditBasicData, EditBusinessDetailsData, EditBusinessContactData).first { it.route == route }
    }
}
