/*
 * Maps each hub entry to the screen or page it opens, and tracks some clicks before opening. Ads
 * entries are passed on to AdsMenuClickHandler. Other entries start an activity of this app by
 * intent action, open the messages screen by class name, or open a localized web page in a custom
 * tab. Logout calls back the ProfileMenuClickHandler that the hosting screen supplied when it
 * created this handler through Factory.
 */
package com.norravia.myolx.impl.ui.handler

import android.app.Activity
import android.content.Intent
import com.norravia.actions.IntentActions
import com.norravia.common.util.Tracker
import com.norravia.customtabshelper.CustomTabsHelper
import com.norravia.myolx.impl.domain.model.AdsMyOlxMenuItemType
import com.norravia.myolx.impl.domain.model.MyOlxMenuItemType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/** Opens what each entry of the hub leads to, and tracks the click. */
class MyOlxMenuClickHandler @AssistedInject constructor(
    @Assisted private val profileMenuClickHandler: ProfileMenuClickHandler,
    private val adsMenuClickHandler: AdsMenuClickHandler,
    private val tracker: Tracker,
) {
    /**
     * The hosting screen is not part of the graph, so it is passed in at creation while the other
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(profileMenuClickHandler: ProfileMenuClickHandler): MyOlxMenuClickHandler
    }

    fun handleAdsMenuClick(activity: Activity, itemType: AdsMyOlxMenuItemType) =
        adsMenuClickHandler.handleMenuClick(activity, itemType)

    fun handleMenuClick(activity: Activity, itemType: MyOlxMenuItemType) {
        // The when covers every enum entry, so adding an entry type fails to compile until this
        // when handles it.
        when (itemType) {
            MyOlxMenuItemType.PROFILE -> {
                // The event is sent before the screen starts. RATINGS, SETTINGS, the three web
                // pages and LOGOUT send no event.
                tracker.event("my_olx_profile_click") { showEditProfileTracking() }
                activity.startActivity(action(activity, IntentActions.INTENT_ACTION_USER_PROFILE))
            }
            MyOlxMenuItemType.RATINGS -> activity.startActivity(action(activity, IntentActions.INTENT_ACTION_MY_RECEIVED_RATINGS))
            MyOlxMenuItemType.MESSAGES_INBOX -> {
                tracker.event("my_olx_messages_click") { showMessageInboxTracking() }
                // The messages screen is named by a string, so this code needs no compile-time
                // link to its class; a wrong name only fails when the activity is started.
                activity.startActivity(Intent().setClassName(activity, MESSAGES_SCREEN))
            }
            MyOlxMenuItemType.MESSAGES_ARCHIVE -> {
                tracker.event("my_olx_messages_archive_click") { showMessageArchiveTracking() }
                // The same screen as the inbox, told to open on archived messages through the
                // boolean extra.
                activity.startActivity(Intent().setClassName(activity, MESSAGES_SCREEN).putExtra("archived", true))
            }
            MyOlxMenuItemType.PACKAGES -> {
                tracker.event("my_olx_packages_click") { showPurchasedPackagesTracking() }
                activity.startActivity(action(activity, IntentActions.INTENT_ACTION_PACKAGES))
            }
            MyOlxMenuItemType.SETTINGS -> activity.startActivity(action(activity, IntentActions.INTENT_ACTION_APP_SETTINGS))
            MyOlxMenuItemType.HELP -> openLink(activity, com.norravia.myolx.impl.R.string.localized_help_url)
            MyOlxMenuItemType.RULES -> openLink(activity, com.norravia.myolx.impl.R.string.rules_link)
            MyOlxMenuItemType.PRIVACY_POLICY -> openLink(activity, com.norravia.myolx.impl.R.string.privacy_policy_link)
            // Leaves the session change to the hosting screen, which updates its own state
            // afterwards.
            MyOlxMenuItemType.LOGOUT -> profileMenuClickHandler.onLogout()
        }
    }

    /**
     * Limiting the implicit intent to this app's package means only this app's activities can
     * answer it; if none does, startActivity throws ActivityNotFoundException.
     */
    private fun action(activity: Activity, action: String): Intent = Intent(action).setPackage(activity.packageName)

    /**
     * The link comes from a string resource, so each locale can point to its own page.
     */
    private fun openLink(activity: Activity, link: Int) = CustomTabsHelper.openCustomTab(activity, activity.getString(link))

    private companion object {
        const val MESSAGES_SCREEN = "pl.velvolin.app.messages.activity.MessagesActivity"
    }
}
