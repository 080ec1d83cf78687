package com.norravia.myolx.impl.domain.model

import androidx.annotation.StringRes
import com.norravia.ui.R

/** The entries of the hub that lead to the user's ads, by their status. */
enum class AdsMyOlxMenuItemType(@StringRes val title: Int) {
    ADS_ACTIVE(R.string.my_ads_tab_active),
    ADS_WAITING(R.string.my_ads_tab_waiting),
    ADS_UNPAID(R.string.my_ads_tab_unpaid),
    ADS_MODERATED(R.string.my_ads_tab_moderated),
    ADS_INACTIVE(R.string.my_ads_tab_archive),
}

/** The other entries of the hub: the profile, the messages, the packages, the settings and help. */
enum class MyOlxMenuItemType(@StringRes val title: Int) {
    PROFILE(R.string.uacc_profile_title),
    RATINGS(R.string.rm_received_ratings_title),
    MESSAGES_INBOX(R.string.myolx_messages),
    MESSAGES_ARCHIVE(R.string.myolx_messages_archive),
    PACKAGES(R.string.myolx_packages),
    SETTINGS(R.string.uacc_settings_title),
    HELP(R.string.myolx_help),
    RULES(R.string.myolx_rules),
    PRIVACY_POLICY(R.string.myolx_privacy_policy),
    LOGOUT(R.string.myolx_logout),
}
