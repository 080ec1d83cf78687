/*
 * Shows the signed-in user's ads as a Compose screen and carries out the view model's one-off
 * events. These open statistics, editing or the ad's packages, show a moderation reason, or show a
 * toast when an action fails. A user who is not signed in is sent to login, and the activity ends.
 */
package com.norravia.myads.impl.list

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.norravia.common.util.Tracker
import com.norravia.customtabshelper.CustomTabsHelper
import com.norravia.datetime.TimeSpanFormatter
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.myads.impl.ActionType
import com.norravia.myads.impl.actions.MyAdsActionsProvider
import com.norravia.myads.impl.statistics.ui.StatisticsActivity
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.velvolin.helpers.managers.UserManager

/** The user's own ads, by their status, with what the user can do with each. */
@AndroidEntryPoint
class MyAdsActivity : Hilt_MyAdsActivity() {

    /**
     * Set during super.onCreate, before any use below.
     */
    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var timeSpanFormatter: TimeSpanFormatter

    @Inject
    lateinit var actionsProvider: MyAdsActionsProvider

    /**
     * Created through the Hilt-aware factory of the base class.
     */
    private val viewModel: MyAdsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish keeps the screen from being set up and events from being
        // collected.
        if (!UserManager.isLoggedIn()) {
            startActivity(Actions.openLogin(this))
            finish()
            return
        }
        setTitle(R.string.my_ads_title)
        withOlxTheme {
            // Answers open the messages activity by class name, and the reposting help opens its
            // URL in a custom tab.
            MyAdsScreen(
                viewModel = viewModel,
                timeSpanFormatter = timeSpanFormatter,
                actionsProvider = actionsProvider,
                tracker = tracker,
                onAnswersClick = { startActivity(android.content.Intent().setClassName(this, MESSAGES_SCREEN)) },
                onRepostingOnboardingOpen = { CustomTabsHelper.openCustomTab(this, getString(R.string.my_ads_reposting_help_url)) },
            )
        }
        // Collects until the activity is destroyed. A null moderation reason is shown as the
        // moderated status label instead.
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is MyAdsViewModel.Event.Open -> when (event.action) {
                        // Any action other than statistics or edit opens the packages screen in
                        // this app, with the ad's id under ad_id.
                        ActionType.STATISTICS -> StatisticsActivity.startActivity(this@MyAdsActivity, event.ad.id)
                        ActionType.EDIT -> startActivity(Actions.openEditAd(this@MyAdsActivity, event.ad.id))
                        else -> startActivity(android.content.Intent(IntentActions.INTENT_ACTION_PACKAGES).setPackage(packageName).putExtra("ad_id", event.ad.id))
                    }
                    is MyAdsViewModel.Event.ShowModerationReason -> AlertDialog.Builder(this@MyAdsActivity)
                        .setTitle(R.string.ad_details_show_moderation_reason)
                        .setMessage(event.reason ?: getString(R.string.my_ads_status_moderated))
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                    // A failed action shows the app's default error text briefly.
                    MyAdsViewModel.Event.ActionFailed -> Toast.makeText(this@MyAdsActivity, R.string.error_default, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Passed to setClassName with this context, so it names an activity in this app's package.
     */
    private companion object {
        const val MESSAGES_SCREEN = "pl.velvolin.app.messages.activity.MessagesActivity"
    }
}
