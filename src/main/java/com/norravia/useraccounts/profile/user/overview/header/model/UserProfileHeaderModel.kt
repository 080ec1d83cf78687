package com.norravia.useraccounts.profile.user.overview.header.model

import androidx.annotation.StringRes

/** The top of the profile: the user's photo and the type of their account. */
data class UserProfileHeaderModel(
    val photoUrl: String?,
    val isBusiness: Boolean,
    val verificationEnabled: Boolean,
    val bannerModel: BannerModel?,
) {
    /** A notice over the profile, which the user can close. */
    data class BannerModel(@StringRes val text: Int)
}
